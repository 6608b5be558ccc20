/*
 * The two playback modes that players are built with, LOOP and SINGLE_SHOT.
 */
package app.music;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaybackMode {
    LOOP,
    SINGLE_SHOT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
