/*
 * Offers one static method whose body is empty, doing nothing.
 */
package menu;

public abstract class EmptyHelper {
    public static void noOp() {
    }
}
