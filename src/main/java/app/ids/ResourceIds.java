/*
 * Holds three integer resource identifiers as constants assigned in a static initializer.
 */
package app.ids;

public abstract class ResourceIds {
    public static final int ID_1;

    public static final int ID_2;

    public static final int ID_3;

    static {
        ID_1 = 2131362121;
        ID_2 = 2131362486;
        ID_3 = 2131362617;
    }
}
