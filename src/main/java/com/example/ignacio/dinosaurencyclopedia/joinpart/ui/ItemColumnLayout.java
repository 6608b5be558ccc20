/*
 * Maps an item's index to a left, middle or right slot in a two- or three-column layout, counting
 * columns from a fixed starting index.
 */
package com.example.ignacio.dinosaurencyclopedia.joinpart.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ItemColumnLayout {
    private final ColumnCount columns;
    private final int offset;

    public enum ColumnSlot {
        LEFT,
        MIDDLE,
        RIGHT
    }

    public enum ColumnCount {
        TWO(2),
        THREE(3);

        private final int count;

        ColumnCount(int count) {
            this.count = count;
        }

        public final int getCount() {
            return count;
        }
    }

    public ItemColumnLayout(ColumnCount columns, int offset) {
        Intrinsics.checkNotNullParameter(columns, "columns");
        this.columns = columns;
        this.offset = offset;
    }

    // Default-argument constructor: the offset falls back to 1 when bit 2 of the mask is set
    public ItemColumnLayout(ColumnCount columnCount, int offset, int defaultsMask, DefaultConstructorMarker marker) {
        this(columnCount, (defaultsMask & 2) != 0 ? 1 : offset);
    }

    /**
     * Subtracts the offset, then takes the remainder modulo the column count: 0 gives LEFT, 1
     * gives MIDDLE with three columns, and anything else gives RIGHT. With three columns and
     * offset 1, indices 1, 2, 3 and 4 give LEFT, MIDDLE, RIGHT and LEFT.
     */
    public final ColumnSlot positionOf(int index) {
        int relative = index - this.offset;
        switch (this.columns) {
            case TWO:
                // Two columns never yield MIDDLE. An index below the offset gives a negative
                // remainder, so index 0 with offset 1 lands on RIGHT.
                return (relative % this.columns.getCount() != 0) ? ColumnSlot.RIGHT : ColumnSlot.LEFT;
            case THREE:
                int count = relative % this.columns.getCount();
                return count != 0 ? count != 1 ? ColumnSlot.RIGHT : ColumnSlot.MIDDLE : ColumnSlot.LEFT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
