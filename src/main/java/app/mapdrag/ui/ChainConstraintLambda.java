/*
 * Constrains a child to sit directly under a reference child, share its horizontal edges and have
 * a fixed height. ConstraintLayoutContent remembers one instance per reference and height pair and
 * passes it to constrainAs for the name label.
 */
package app.mapdrag.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import static ui.compose.ComposeJava.dimensionValue;
import static ui.compose.ComposeJava.linkTo;

final class ChainConstraintLambda implements Function1<ConstrainScope, Unit> {
    final ConstrainedLayoutReference ref;
    final float dpValue;

    ChainConstraintLambda(ConstrainedLayoutReference constrainedReference, float f) {
        this.ref = constrainedReference;
        this.dpValue = f;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The top goes to the reference's bottom, and start and end go to the reference's start
        // and end, so the child is stacked below the reference and aligned with it horizontally.
        linkTo(constrainAs.getTop(), this.ref.getBottom());
        linkTo(constrainAs.getStart(), this.ref.getStart());
        linkTo(constrainAs.getEnd(), this.ref.getEnd());
        Dimension.Companion companion = Dimension.Companion;
        // With a fill-to-constraints width the child spans exactly between the start and end links
        // above, so it takes the reference's width.
        constrainAs.setWidth(companion.getFillToConstraints());
        constrainAs.setHeight(dimensionValue(this.dpValue));
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(ConstrainScope constrainScope) {
        applyConstraints(constrainScope);
        return Unit.INSTANCE;
    }
}
