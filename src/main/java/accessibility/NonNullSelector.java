/*
 * Shared stateless two-argument function that returns its first argument unless it is null, and
 * then its second. AccessibilityKey uses it as its default merger.
 */
package accessibility;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NonNullSelector extends Lambda implements Function2 {
    public static final NonNullSelector INSTANCE = new NonNullSelector();

    NonNullSelector() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return obj1 == null ? obj2 : obj1;
    }
}
