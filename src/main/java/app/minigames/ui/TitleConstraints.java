/*
 * Constraint block that links a ConstraintLayout child's top and bottom to the parent's top and
 * bottom and its start to a vertical guideline. With no end link, its width comes from its own
 * modifier and content. MiniGameCard uses it for the card image.
 */
package app.minigames.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import ui.compose.ComposeJava;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class TitleConstraints implements Function1 {
    /**
     * Vertical anchor created in MiniGameCard at a dimension-resource offset from the start edge.
     */
    final ConstraintLayoutBaseScope.VerticalAnchor guideline;
    
    TitleConstraints(final ConstraintLayoutBaseScope.VerticalAnchor guideline) {
        this.guideline = guideline;
    }
    
    public final void constrain(final ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeJava.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop());
        ComposeJava.linkTo($this$constrainAs.getStart(), this.guideline);
        // With both vertical edges linked to the parent and no bias set, a child shorter than the
        // parent is placed between top and bottom.
        ComposeJava.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom());
    }
    
    @Override
    public Object invoke(final Object o) {
        this.constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
