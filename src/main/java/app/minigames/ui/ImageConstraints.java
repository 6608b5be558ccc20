/*
 * Constraint block for a ConstraintLayout child. It places the child's top level with the top of
 * the referenced image and its start at the image's end, and it stretches it to the parent's end.
 * MiniGameCard uses it for the title text.
 */
package app.minigames.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import ui.compose.ComposeJava;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ImageConstraints implements Function1 {
    /**
     * Reference whose top and end anchors position the constrained child.
     */
    final ConstrainedLayoutReference imageRef;
    
    ImageConstraints(final ConstrainedLayoutReference imageRef) {
        this.imageRef = imageRef;
    }
    
    public final void constrain(final ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeJava.linkTo($this$constrainAs.getTop(), this.imageRef.getTop());
        ComposeJava.linkTo($this$constrainAs.getStart(), this.imageRef.getEnd());
        ComposeJava.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd());
        // Fill-to-constraints makes the width equal the span between the linked start and end
        // anchors rather than the content width, so long titles wrap inside that span.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
    
    @Override
    public Object invoke(final Object o) {
        // Unit is returned to satisfy the Kotlin Function1 contract.
        this.constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
