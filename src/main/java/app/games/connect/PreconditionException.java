/*
 * Unchecked exception that carries only a message; Preconditions.checkNotNull throws it on null.
 */
package app.games.connect;

public final class PreconditionException extends RuntimeException {
    public PreconditionException(String message) {
        super(message);
    }
}
