package composables;

import p8.a_2;
import p8.b_2;

public enum TitleSize {
    SMALL,

    NORMAL;

    /**
     * Built from values(), so it holds SMALL then NORMAL in declaration order.
     */
    private static final a_2 entries = b_2.a(values());
}
