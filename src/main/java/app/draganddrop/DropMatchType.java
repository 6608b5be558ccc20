/*
 * Lists the two match kinds a DropTargetData can carry, CENTER and BOUNDS.
 */
package app.draganddrop;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DropMatchType {
    CENTER,
    BOUNDS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
