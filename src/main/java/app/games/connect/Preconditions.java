/*
 * Returns its argument unchanged when it is non-null. A null throws PreconditionException with the
 * fixed message, formatted through StringFormatter with no arguments.
 */
package app.games.connect;

public abstract class Preconditions {
    public static Object checkNotNull(Object reference) {
        Object[] args = new Object[0];
        if (reference == null) {
            throw new PreconditionException(StringFormatter.format("expected a non-null reference", args));
        }
        return reference;
    }
}
