/*
 * Pins a child to its parent's top, start and end edges. It captures nothing, so the single shared
 * INSTANCE serves as the remembered image constraint in ConstraintLayoutContent.
 */
package app.mapdrag.ui;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import static ui.compose.ComposeJava.linkTo;

final class ParentConstraintLambda implements Function1<ConstrainScope, Unit> {
    public static final ParentConstraintLambda INSTANCE = new ParentConstraintLambda();

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // There is no bottom link and no width or height setting, so the child keeps its measured
        // size, sits at the parent's top and is centered between the start and end links.
        linkTo(constrainAs.getTop(), constrainAs.getParent().getTop());
        linkTo(constrainAs.getStart(), constrainAs.getParent().getStart());
        linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd());
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
