package app.mapdrag.ui;

import I0.y_2;

import b1.F_2;
import b1.J_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards the layout's semantics to J_2.a together with measurer. Rebuilt only when the measurer
 * instance changes.
 */
public final class SemanticsLambda extends Lambda implements Function1<y_2, Unit> {
    final F_2 measurer;

    public SemanticsLambda(F_2 measurer) {
        super(1);
        this.measurer = measurer;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(y_2 semanticsReceiver) {
        applySemantics(semanticsReceiver);
        return Unit.INSTANCE;
    }

    public final void applySemantics(y_2 semantics) {
        J_2.a(semantics, this.measurer);
    }
}
