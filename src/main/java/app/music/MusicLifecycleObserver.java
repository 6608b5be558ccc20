/*
 * Ties music to a lifecycle owner. Each resume builds a fresh start intent holding whatever song
 * MusicConfig returns at that moment. Each pause reads both LifecycleConfig flags independently,
 * so one pause can trigger neither, one, or both stop actions. The other lifecycle callbacks only
 * defer to the interface defaults.
 */
package app.music;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.siderealark.music.library.MusicService;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts MusicService on resume. On pause it stops the service, playback, or both, as the config says.
 */
public final class MusicLifecycleObserver implements DefaultLifecycleObserver {
    private final Application app;
    private final LifecycleConfig config;
    private final MusicConfig musicConfig;
    private final DialogViewModel musicManager;

    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onResume(owner);
        startService();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onPause(owner);
        // The flag named for destroy is read here in onPause. With Application2 the service is
        // stopped, and with Activity2 it is left running.
        if (this.config.shouldStopOnDestroy()) {
            stopService();
        }
        // Application2 and Activity2 both resolve releaseOnStop to true, so playback stops on
        // every pause with either config.
        if (this.config.shouldReleaseOnStop()) {
            stopPlayback();
        }
    }

    private final void startService() {
        Application application = this.app;
        Intent intent = new Intent(application, (Class<?>) MusicService.class);
        // Song extends Serializable, so it goes in as a serializable extra. The extra names are
        // looked up from string resources by id.
        intent.putExtra(application.getString(ExtraKeys.songKey), this.musicConfig.getCurrentSong());
        // The mode extra here is always the int 0.
        intent.putExtra(application.getString(ExtraKeys.modeKey), 0);
        // A failure to start the service is caught and ignored.
        try {
            Result.Companion companion = Result.Companion;
            // The caller never learns whether the start worked.
            application.startService(intent);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
        }
    }

    private final void stopService() {
        // The service is addressed by its class alone, so this intent carries no extras.
        this.app.stopService(new Intent(this.app, (Class<?>) MusicService.class));
    }

    private final void stopPlayback() {
        this.musicManager.stop();
    }

    public MusicLifecycleObserver(Application application, LifecycleConfig lifecycleConfig, DialogViewModel dialogViewModel, MusicConfig musicConfig) {
        Intrinsics.checkNotNullParameter(application, "app");
        Intrinsics.checkNotNullParameter(lifecycleConfig, "config");
        Intrinsics.checkNotNullParameter(dialogViewModel, "musicManager");
        Intrinsics.checkNotNullParameter(musicConfig, "musicConfig");
        this.app = application;
        this.config = lifecycleConfig;
        this.musicManager = dialogViewModel;
        this.musicConfig = musicConfig;
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }
}
