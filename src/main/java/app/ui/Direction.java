/*
 * Orientation of the header outline: UP keeps the cut corners on top, and DOWN moves them to the
 * bottom.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Direction {
   UP,
   DOWN;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
