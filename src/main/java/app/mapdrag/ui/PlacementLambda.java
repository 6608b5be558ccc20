/*
 * Defers child placement to the measurer. MeasurePolicyImpl creates one instance per measure pass
 * with the children list and the map filled during that pass. When run in the placement phase, it
 * hands both, with the placement scope, to performLayout.
 */
package app.mapdrag.ui;

import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PlacementLambda extends Lambda<Unit> implements Function1<Placeable.PlacementScope, Unit> {
    final Measurer2 measurer;
    final List list;
    final Map map;

    public PlacementLambda(Measurer2 measurer, List list, Map map) {
        super(1);
        this.measurer = measurer;
        this.list = list;
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Placeable.PlacementScope placementScope) {
        place(placementScope);
        return Unit.INSTANCE;
    }

    public final void place(Placeable.PlacementScope layout) {
        // Uses the list and map from the measure pass that created this instance. Since each pass
        // creates its own instance, the two always belong together.
        this.measurer.performLayout(layout, this.list, this.map);
    }
}
