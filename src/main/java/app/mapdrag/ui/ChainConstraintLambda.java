package app.mapdrag.ui;

import b1.K_2;
import b1.h_2;
import b1.i_2;
import b1.v_2;
import b1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constraint lambda for the name label, positioned relative to the image reference. It is
 * remembered with imageRef and dpValue as keys.
 */
final class ChainConstraintLambda implements Function1<h_2, Unit> {
    final i_2 ref;
    final float dpValue;

    ChainConstraintLambda(i_2 constrainedReference, float f) {
        this.ref = constrainedReference;
        this.dpValue = f;
    }

    /**
     * Ties three label anchors to anchors of ref, then sets k and g. The g value is built from
     * dpValue, the 24 value from resDp.
     */
    public final void applyConstraints(h_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        y_2.a(constrainAs.f(), this.ref.c(), 0.0f, 0.0f, 6, null);
        K_2.a(constrainAs.e(), this.ref.e(), 0.0f, 0.0f, 6, null);
        K_2.a(constrainAs.c(), this.ref.d(), 0.0f, 0.0f, 6, null);
        v_2.b_2 companion = v_2.a;
        constrainAs.k(companion.a());
        constrainAs.g(companion.e(this.dpValue));
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(h_2 constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
