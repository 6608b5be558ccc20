/*
 * Placement lambda for a custom layout. When invoked with a placement scope, it hands that scope,
 * together with the measurables list and placeables map captured at construction, to
 * Measurer2.performLayout. It holds no state besides those three references.
 */
package app.minigames.ui;

import androidx.constraintlayout.compose.Measurer2;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.Placeable;

public final class PlaceChildrenBlock extends Lambda implements Function1 {
    /**
     * Receives every placement call; this lambda adds no placement logic of its own.
     */
    final Measurer2 measurer;
    final List measurables;
    final Map placeables;
    
    public PlaceChildrenBlock(final Measurer2 measurer, final List measurables, final Map placeables) {
        super(1);
        this.measurer = measurer;
        this.measurables = measurables;
        this.placeables = placeables;
    }
    
    /**
     * Each invocation reuses the same list and map references, so they must still describe the
     * current children when placement runs.
     */
    public final void place(final Placeable.PlacementScope placementScope) {
        this.measurer.performLayout(placementScope, this.measurables, this.placeables);
    }
    
    @Override
    public Object invoke(final Object o) {
        // The argument is cast to PlacementScope; Unit satisfies the Function1 return.
        this.place((Placeable.PlacementScope) o);
        return Unit.INSTANCE;
    }
}
