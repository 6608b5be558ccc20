/*
 * Background-music player that remembers where each song was left. Positions are stored per Song
 * in a synchronized, insertion-ordered map. They are written on pause and when a playing song is
 * replaced, then read back in onPrepared to seek before BasePlayer continues. play does nothing
 * when the requested song is already playing, and resumeSong prefers the earliest song with a
 * saved position over the one asked for.
 */
package app.music;

import android.content.Context;
import android.media.MediaPlayer;

import kotlin.Unit;

import java.util.Collections;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ResumableSongPlayer extends BasePlayer implements SongPlayer, PlayerCallbacks {
    private Song currentSong;
    private final boolean restart;
    /**
     * Keys are Song objects, so lookups rely on Song equality rather than on getId.
     */
    private Map positions;

    @Override
    public Object play(Song song, Continuation continuation) {
        if (!needsSwitch(song)) {
            return Unit.INSTANCE;
        }
        switchSong(song);
        Object objPlay = super.play(song, continuation);
        // The coroutine suspension marker is passed through unchanged; any other result becomes
        // Unit.
        return objPlay == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objPlay : Unit.INSTANCE;
    }

    @Override
    public void configure() {
        getPlayer().setWakeMode(getWakeMode(), 1);
        getPlayer().setLooping(true);
        // Every track loops at 60% volume on both channels, whatever PlaybackMode was given.
        getPlayer().setVolume(0.6f, 0.6f);
    }

    public boolean needsSwitch(Song song) {
        Intrinsics.checkNotNullParameter(song, "song");
        // The switch is skipped only when the player is playing and the ids match. For example, a
        // paused player asked for the same song still switches and plays again.
        return (getPlayer().isPlaying() && Intrinsics.areEqual(this.currentSong.getId(), song.getId())) ? false : true;
    }

    public Object resumeSong(Song song, Continuation continuation) {
        // A song with a saved position takes precedence over the requested one.
        synchronized (this.positions) {
            // Putting an existing key again keeps its place in a LinkedHashMap, so this is the
            // earliest saved song, not the most recent one.
            Map.Entry entry = (Map.Entry) CollectionsKt.firstOrNull((Iterable) this.positions.entrySet());
            if (entry != null) {
                Song song2 = (Song) entry.getKey();
                if (song2 != null) {
                    song = song2;
                }
            }
        }
        Object objPlay = play(song, continuation);
        return objPlay == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objPlay : Unit.INSTANCE;
    }

    @Override
    public void onPause() {
        savePosition(this.currentSong, getPlayer().getCurrentPosition());
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Intrinsics.checkNotNullParameter(mp, "mp");
        // currentSong was already updated by switchSong before super.play, so this looks up the
        // newly requested song.
        Integer num = (Integer) this.positions.get(this.currentSong);
        // Continue from the saved position unless playback should always restart.
        mp.seekTo(this.restart ? 0 : num != null ? num.intValue() : 0);
        super.onPrepared(mp);
    }

    private final void savePosition(Song song, int position) {
        this.positions.put(song, Integer.valueOf(position));
    }

    private final void switchSong(Song song) {
        if (getPlayer().isPlaying()) {
            // Only a playing song's position is saved here; onPause covers the paused case.
            savePosition(this.currentSong, getPlayer().getCurrentPosition());
        }
        this.currentSong = song;
    }

    public ResumableSongPlayer(Context context, PlaybackMode playbackMode, MusicCategory musicCategory, LocaleHelper localeHelper, boolean restart, Song song, int i, DefaultConstructorMarker marker) {
        // Bit 2 of i defaults the mode to LOOP, and bit 16 defaults restart to false.
        this(context, (i & 2) != 0 ? PlaybackMode.LOOP : playbackMode, musicCategory, localeHelper, (i & 16) != 0 ? false : restart, song);
    }

    public ResumableSongPlayer(Context context, PlaybackMode playbackMode, MusicCategory musicCategory, LocaleHelper localeHelper, boolean restart, Song song) {
        super(context, playbackMode, musicCategory, localeHelper);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playbackMode, "config");
        Intrinsics.checkNotNullParameter(musicCategory, "id");
        Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
        Intrinsics.checkNotNullParameter(song, "currentSong");
        this.restart = restart;
        this.currentSong = song;
        Map mapSynchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
        Intrinsics.checkNotNullExpressionValue(mapSynchronizedMap, "synchronizedMap(...)");
        this.positions = mapSynchronizedMap;
    }
}
