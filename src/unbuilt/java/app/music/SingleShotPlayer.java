package app.music;

import android.content.Context;

import w8.DefaultConstructorMarker;
import w8.Intrinsics;

public final class SingleShotPlayer extends BasePlayer implements PlayerCallbacks {
    /**
     * Bit 8 of i replaces the given mode with SINGLE_SHOT; PlayerFactory passes 8 together with a
     * null mode.
     */
    public SingleShotPlayer(Context context, MusicCategory musicCategory, LocaleHelper localeHelper, PlaybackMode playbackMode, int i, DefaultConstructorMarker marker) {
        this(context, musicCategory, localeHelper, (i & 8) != 0 ? PlaybackMode.SINGLE_SHOT : playbackMode);
    }

    /**
     * Adds no behaviour of its own. The mode goes to BasePlayer as passed, and is checked for null
     * only after the super call.
     */
    public SingleShotPlayer(Context context, MusicCategory musicCategory, LocaleHelper localeHelper, PlaybackMode playbackMode) {
        super(context, playbackMode, musicCategory, localeHelper);
        Intrinsics.f(context, "context");
        Intrinsics.f(musicCategory, "id");
        Intrinsics.f(localeHelper, "localeHelper");
        Intrinsics.f(playbackMode, "config");
    }
}
