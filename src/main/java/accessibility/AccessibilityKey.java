/*
 * Named key that carries an enabled flag and a two-argument merge function. merge hands both
 * values to that function, and dispatchTo passes this key and the value to a handler. The property
 * argument of dispatchTo plays no part in what reaches the handler.
 */
package accessibility;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccessibilityKey {
    private final String key;
    private final Function2 merger;
    private boolean enabled;

    public AccessibilityKey(String key, boolean enabled) {
        // Mask 2 routes through the defaulting constructor, so the merger becomes NonNullSelector.
        // enabled is assigned afterwards because the delegated constructors never set it, which
        // would leave it false.
        this(key, (Function2) null, 2, (DefaultConstructorMarker) null);
        this.enabled = enabled;
    }

    public AccessibilityKey(String key, Function2 merger) {
        this.key = key;
        this.merger = merger;
    }

    // Bit 2 of the mask selects the default merger, which keeps the first non-null value
    public AccessibilityKey(String key, Function2 merger, int mask, DefaultConstructorMarker marker) {
        this(key, (mask & 2) != 0 ? NonNullSelector.INSTANCE : merger);
    }

    public AccessibilityKey(String key, boolean enabled, Function2 merger) {
        this(key, merger);
        this.enabled = enabled;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The result depends wholly on the merger. With the default selector, merge(null, b) returns
     * b.
     */
    public final Object merge(Object obj1, Object obj2) {
        return this.merger.invoke(obj1, obj2);
    }

    public final void dispatchTo(AccessibilityHandler handler, KProperty property, Object value) {
        handler.handle(this, value);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.key;
    }
}
