package app.music;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.i_2;

import com.siderealark.music.library.MusicService;

import i8.Result;
import i8.ResultKt;

import w8.Intrinsics;

/**
 * Starts MusicService on z. On h it stops the service, playback, or both, as the config says.
 */
public final class MusicLifecycleObserver implements DefaultLifecycleObserver {
    private final Application app;
    private final LifecycleConfig config;
    private final MusicConfig musicConfig;
    private final DialogViewModel musicManager;

    @Override
    public void z(LifecycleOwner owner) {
        Intrinsics.f(owner, "owner");
        i_2.e(this, owner);
        startService();
    }

    @Override
    public void h(LifecycleOwner owner) {
        Intrinsics.f(owner, "owner");
        i_2.c(this, owner);
        // The two checks are independent. Both configs set releaseOnStop to true, so playback
        // always stops; only Application2 also stops the service.
        if (this.config.shouldStopOnDestroy()) {
            stopService();
        }
        if (this.config.shouldReleaseOnStop()) {
            stopPlayback();
        }
    }

    private final void startService() {
        Application application = this.app;
        Intent intent = new Intent(application, (Class<?>) MusicService.class);
        // The song travels as a Serializable extra, so every Song implementation must be
        // serializable.
        intent.putExtra(application.getString(ExtraKeys.songKey), this.musicConfig.getCurrentSong());
        // The mode extra is always 0.
        intent.putExtra(application.getString(ExtraKeys.modeKey), 0);
        // A failure to start the service is caught and ignored.
        try {
            Result.Companion companion = Result.Companion;
            // Both Result values are built and dropped; the caller never learns whether the start
            // worked.
            Result.b(application.startService(intent));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            Result.b(ResultKt.createFailure(th));
        }
    }

    private final void stopService() {
        this.app.stopService(new Intent(this.app, (Class<?>) MusicService.class));
    }

    private final void stopPlayback() {
        this.musicManager.stop();
    }

    public MusicLifecycleObserver(Application application, LifecycleConfig lifecycleConfig, DialogViewModel dialogViewModel, MusicConfig musicConfig) {
        Intrinsics.f(application, "app");
        Intrinsics.f(lifecycleConfig, "config");
        Intrinsics.f(dialogViewModel, "musicManager");
        Intrinsics.f(musicConfig, "musicConfig");
        this.app = application;
        this.config = lifecycleConfig;
        this.musicManager = dialogViewModel;
        this.musicConfig = musicConfig;
    }

    @Override
    public void d(LifecycleOwner lifecycleOwner) {
        i_2.d(this, lifecycleOwner);
    }

    @Override
    public void e(LifecycleOwner lifecycleOwner) {
        i_2.a(this, lifecycleOwner);
    }

    @Override
    public void o(LifecycleOwner lifecycleOwner) {
        i_2.f(this, lifecycleOwner);
    }

    @Override
    public void s(LifecycleOwner lifecycleOwner) {
        i_2.b(this, lifecycleOwner);
    }
}
