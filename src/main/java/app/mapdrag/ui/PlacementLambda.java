package app.mapdrag.ui;

import b1.F_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import z0.M_2;

/**
 * Placement step for one measure pass. It must receive the same list and map that measurer.i
 * filled in that pass.
 */
public final class PlacementLambda extends Lambda implements Function1<M_2.a_2, Unit> {
    final F_2 measurer;
    final List list;
    final Map map;

    public PlacementLambda(F_2 measurer, List list, Map map) {
        super(1);
        this.measurer = measurer;
        this.list = list;
        this.map = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(M_2.a_2 placementScope) {
        place(placementScope);
        return Unit.INSTANCE;
    }

    public final void place(M_2.a_2 layout) {
        this.measurer.h(layout, this.list, this.map);
    }
}
