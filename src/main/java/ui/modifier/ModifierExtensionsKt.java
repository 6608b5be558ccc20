package ui.modifier;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import app.ui.modifier.NoRippleClickable;

import kotlin.jvm.functions.Function0;

/** Modifier helpers shared by the screens. */
public final class ModifierExtensionsKt {
    private ModifierExtensionsKt() {
    }

    /** A click without ripple: onClick runs on each click of the modifier's node. */
    public static Modifier customClickable(Modifier modifier, Function0 onClick) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new NoRippleClickable(onClick));
    }
}
