/*
 * Constraint block that puts a ConstraintLayout child directly below the title reference and to
 * the right of the image reference, stretching it to the parent's end. MiniGameCard uses it for
 * the description text.
 */
package app.minigames.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import ui.compose.ComposeJava;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class LabelConstraints implements Function1 {
    /**
     * Its bottom anchor sets the child's top edge.
     */
    final ConstrainedLayoutReference titleRef;
    /**
     * Its end anchor sets the child's start edge, so the text column lines up with the title
     * placed by ImageConstraints.
     */
    final ConstrainedLayoutReference imageRef;
    
    LabelConstraints(final ConstrainedLayoutReference titleRef, final ConstrainedLayoutReference imageRef) {
        this.titleRef = titleRef;
        this.imageRef = imageRef;
    }
    
    public final void constrain(final ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeJava.linkTo($this$constrainAs.getTop(), this.titleRef.getBottom());
        ComposeJava.linkTo($this$constrainAs.getStart(), this.imageRef.getEnd());
        ComposeJava.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd());
        // Width is the span from the image's end to the parent's end, not the text's own width.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
    
    @Override
    public Object invoke(final Object o) {
        this.constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
