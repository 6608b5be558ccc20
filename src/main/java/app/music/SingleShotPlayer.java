/*
 * A BasePlayer that adds nothing beyond its constructors, which fix the playback mode it is built
 * with.
 */
package app.music;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SingleShotPlayer extends BasePlayer implements PlayerCallbacks {
    public SingleShotPlayer(Context context, MusicCategory musicCategory, LocaleHelper localeHelper, PlaybackMode playbackMode, int i, DefaultConstructorMarker marker) {
        // If bit 8 of i is set, the mode argument is ignored and SINGLE_SHOT is used.
        // PlayerFactory relies on this by passing null with mask 8.
        this(context, musicCategory, localeHelper, (i & 8) != 0 ? PlaybackMode.SINGLE_SHOT : playbackMode);
    }

    public SingleShotPlayer(Context context, MusicCategory musicCategory, LocaleHelper localeHelper, PlaybackMode playbackMode) {
        super(context, playbackMode, musicCategory, localeHelper);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(musicCategory, "id");
        Intrinsics.checkNotNullParameter(localeHelper, "localeHelper");
        Intrinsics.checkNotNullParameter(playbackMode, "config");
    }
}
