package app.mapdrag.ui;

import b1.K_2;
import b1.h_2;
import b1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no captured state, so one shared instance serves every composition.
 */
final class ParentConstraintLambda implements Function1<h_2, Unit> {
    public static final ParentConstraintLambda INSTANCE = new ParentConstraintLambda();

    /**
     * Ties three anchors of the item to the matching anchors from constrainAs.d(), all with zero
     * values.
     */
    public final void applyConstraints(h_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        y_2.a(constrainAs.f(), constrainAs.d().f(), 0.0f, 0.0f, 6, null);
        K_2.a(constrainAs.e(), constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        K_2.a(constrainAs.c(), constrainAs.d().d(), 0.0f, 0.0f, 6, null);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(h_2 constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
