/*
 * Wraps an ExoPlayer built from the given context and attaches one listener to it in the
 * constructor. A single-use callback held in pendingAction is taken by whichever happens first, a
 * stop() call or the player reaching its ended state, so each stored callback runs at most once.
 * Both paths then clear the queued media items. getCategory reports the category fixed at
 * construction.
 */
package app.music;


import android.content.Context;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

public final class ExoMusicPlayer implements MusicPlayer {
    private final MusicCategory category;
    private final Context context;
    private final ExoPlayer exoPlayer;
    private final Player.Listener listener;
    private final LocaleHelper localeProvider;
    /**
     * Holds a Function0 or null; taking it with getAndSet(null) is what keeps the callback from
     * running twice when stop() and the ended state race.
     */
    private AtomicReference pendingAction;

    @Override
    public MusicCategory getCategory() {
        return this.category;
    }

    @Override
    public void stop() {
        // The callback runs before the queue is cleared and the player stopped.
        Function0 callback = (Function0) this.pendingAction.getAndSet(null);
        if (callback != null) {
            callback.invoke();
        }
        this.exoPlayer.clearMediaItems();
        this.exoPlayer.stop();
    }

    public ExoMusicPlayer(MusicCategory musicCategory, LocaleHelper localeHelper, Context context) {
        Intrinsics.checkNotNullParameter(musicCategory, "id");
        Intrinsics.checkNotNullParameter(localeHelper, "localeProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        this.category = musicCategory;
        this.localeProvider = localeHelper;
        this.context = context;
        ExoPlayer exoPlayerBuild = new ExoPlayer.Builder(context).build();
        Intrinsics.checkNotNullExpressionValue(exoPlayerBuild, "build(...)");
        this.exoPlayer = exoPlayerBuild;
        this.pendingAction = new AtomicReference();
        this.listener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // On STATE_ENDED the pending callback runs once.
                if (state != Player.STATE_ENDED) {
                    return;
                }
                Function0 callback = (Function0) ExoMusicPlayer.this.pendingAction.getAndSet(null);
                if (callback != null) {
                    callback.invoke();
                }
                // Unlike stop(), the ended state only clears the media items and does not call
                // stop on the player.
                ExoMusicPlayer.this.exoPlayer.clearMediaItems();
            }
        };
        this.exoPlayer.addListener(this.listener);
    }
}
