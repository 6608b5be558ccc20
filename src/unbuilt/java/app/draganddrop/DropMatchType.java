package app.draganddrop;

import p8.a_2;
import p8.b_2;

public enum DropMatchType {
    CENTER,
    BOUNDS;

    /**
     * Built once from values(), which lists the constants in declaration order.
     */
    private static final a_2 ENTRIES = b_2.a(values());
}
