/*
 * Picks one of three drawable resource ids from a dark flag and a high-contrast flag.
 */
package quiz;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

// Property delegate returning a drawable resource chosen by the two flags.
public final class ThemeIconDelegate {
    private final boolean dark;
    private final boolean highContrast;

    public ThemeIconDelegate(boolean dark, boolean highContrast) {
        this.dark = dark;
        this.highContrast = highContrast;
    }

    /**
     * Matches Kotlin's delegate getValue signature, and thisRef is unused. When dark is false,
     * highContrast is ignored, so (false, true) and (false, false) return the same id.
     */
    public final int getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        if (!this.dark) {
            return 2131230938;
        }
        return this.highContrast ? 2131230941 : 2131230939;
    }
}
