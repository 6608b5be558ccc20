/*
 * Two string resource ids, used as the intent extra names for the song and the mode.
 */
package app.music;

public abstract class ExtraKeys {
    public static final int modeKey;
    public static final int songKey;

    static {
        songKey = 2131951917;
        modeKey = 2131951918;
    }
}
