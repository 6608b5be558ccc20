/*
 * Null-safe equality: true for the same reference, including two nulls, otherwise a.equals(b).
 */
package app.games.connect;

public abstract class ObjectsCompat extends ObjectsCompatBase {
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
