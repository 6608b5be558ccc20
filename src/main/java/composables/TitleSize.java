/*
 * Names the two widths AppTitle can draw at: SMALL and NORMAL.
 */
package composables;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TitleSize {
    SMALL,

    NORMAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
