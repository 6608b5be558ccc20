/*
 * Callback that receives a key together with its dispatched value.
 */
package accessibility;

public interface AccessibilityHandler {
    void handle(AccessibilityKey key, Object value);
}
