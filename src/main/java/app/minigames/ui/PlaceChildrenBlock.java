package app.minigames.ui;

import b1.F_2;

import i8.D_2;

import java.util.List;
import java.util.Map;

import v8.l_2;

import w8.r_2;

import z0.M_2;

/**
 * The placement step of the card's layout. It must receive the same placeables map that measuring
 * filled, or the children have nothing to place.
 */
public final class PlaceChildrenBlock extends r_2 implements l_2 {
    final F_2 measurer;
    final List measurables;
    final Map placeables;
    
    public PlaceChildrenBlock(final F_2 measurer, final List measurables, final Map placeables) {
        super(1);
        this.measurer = measurer;
        this.measurables = measurables;
        this.placeables = placeables;
    }
    
    public final void place(final M_2.a_2 placementScope) {
        // This only forwards to the measurer. All positions come from the measure pass that wrote
        // into placeables.
        this.measurer.h(placementScope, this.measurables, this.placeables);
    }
    
    @Override
    public Object invoke(final Object o) {
        this.place((M_2.a_2) o);
        return D_2.a;
    }
}
