/*
 * Returns the given flags with one fixed bit set; other bits are kept, and setting it again
 * changes nothing.
 */
package app.util;

public abstract class IntentFlags {
    public static final int withFlag(int flags) {
        return flags | 0x4000000;
    }
}
