/*
 * Flips a Boolean state and marks a constraint-set holder dirty in one call.
 * ConstraintLayoutContent schedules it as a side effect when its helper hash changes, and
 * MeasurePolicyImpl reads the state, so each call is followed by a new measure pass.
 */
package app.mapdrag.ui;

import androidx.compose.runtime.MutableState;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleAction extends Lambda<Unit> implements Function0<Unit> {
    final MutableState toggleState;
    final ConstraintSetForInlineDsl holder;

    public ToggleAction(MutableState mutableState, ConstraintSetForInlineDsl constraintSetHolder) {
        super(0);
        this.toggleState = mutableState;
        this.holder = constraintSetHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        MutableState mutableState = this.toggleState;
        // The value is cast and unboxed, so the state must hold a non-null Boolean;
        // MapDraggableDinosaur seeds it with false.
        mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        // The holder is flagged in the same call as the flip, so the next measure pass sees both
        // changes together.
        this.holder.setKnownDirty(true);
    }
}
