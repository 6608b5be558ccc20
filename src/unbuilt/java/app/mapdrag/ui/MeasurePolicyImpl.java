/*
 * Measures the children by passing the incoming long, the layout direction, the holder, the
 * children, a new map and the fixed flags to measurer.i. It then returns D_2.b's result, built
 * from two values derived from the returned long and a PlacementLambda over the same children and
 * map. MapDraggableDinosaur supplies the never-equal Unit state first and the Boolean toggle state
 * last, with 257 as flags.
 */
package app.mapdrag.ui;

import X0.t_2;

import androidx.compose.runtime.MutableState;

import b1.F_2;
import b1.r_2;

import java.util.LinkedHashMap;
import java.util.List;

import z0.A_2;
import z0.C_2;
import z0.D_2;
import z0.E_2;

public final class MeasurePolicyImpl implements A_2 {
    final MutableState state;
    final F_2 measurer;
    final r_2 holder;
    final int flags;
    final MutableState visibleState;

    public MeasurePolicyImpl(MutableState state, F_2 measurer, r_2 holder, int i, MutableState mutableState2) {
        this.state = state;
        this.measurer = measurer;
        this.holder = holder;
        this.flags = i;
        this.visibleState = mutableState2;
    }

    @Override
    public final C_2 b(E_2 measureScope, List list, long j) {
        // A new map on each call keeps each PlacementLambda tied to its own measure pass.
        LinkedHashMap map = new LinkedHashMap();
        // Both state reads discard their values. They make this method a reader of the two states,
        // so any write to either state runs measurement again.
        this.state.getValue();
        long layoutSize = this.measurer.i(j, measureScope.getLayoutDirection(), this.holder, list, map, this.flags);
        this.visibleState.getValue();
        return D_2.b(measureScope, t_2.g(layoutSize), t_2.f(layoutSize), null, new PlacementLambda(this.measurer, list, map), 4, null);
    }
}
