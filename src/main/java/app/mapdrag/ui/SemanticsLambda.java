/*
 * Attached through the semantics call on the padded layout modifier in MapDraggableDinosaur, with
 * mergeDescendants set to false. It holds only the measurer and no other state.
 */
package app.mapdrag.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.Measurer2;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards the layout's semantics to setDesignInfoProvider together with measurer. Rebuilt only when the measurer
 * instance changes.
 */
public final class SemanticsLambda extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The same Measurer2 instance that MeasurePolicyImpl and PlacementLambda receive, so the
     * design-info provider refers to the layout that is actually measured.
     */
    final Measurer2 measurer;

    public SemanticsLambda(Measurer2 measurer) {
        super(1);
        this.measurer = measurer;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(SemanticsPropertyReceiver semanticsReceiver) {
        applySemantics(semanticsReceiver);
        return Unit.INSTANCE;
    }

    public final void applySemantics(SemanticsPropertyReceiver semantics) {
        ToolingUtilsKt.setDesignInfoProvider(semantics, this.measurer);
    }
}
