/*
 * Lets a caller ask whether an implementor is currently enabled.
 */
package app.music;

public interface Toggleable {
    boolean isEnabled();
}
