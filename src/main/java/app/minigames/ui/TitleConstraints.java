package app.minigames.ui;

import b1.K_2;
import b1.h_2;
import b1.y_2;

import i8.D_2;

import v8.l_2;

import w8.p_2;

/**
 * The constraint block that MiniGameCard applies to the image. It links the image's anchors to the
 * parent and to the guideline it holds.
 */
final class TitleConstraints implements l_2 {
    final b1.l_2.c_2 guideline;
    
    TitleConstraints(final b1.l_2.c_2 guideline) {
        this.guideline = guideline;
    }
    
    /**
     * The ends are linked to the parent's anchors, while the other axis stops at the guideline.
     */
    public final void constrain(final h_2 $this$constrainAs) {
        p_2.f($this$constrainAs, "$this$constrainAs");
        y_2.a($this$constrainAs.f(), $this$constrainAs.d().f(), 0.0F, 0.0F, 6, null);
        K_2.a($this$constrainAs.e(), this.guideline, 0.0F, 0.0F, 6, null);
        y_2.a($this$constrainAs.a(), $this$constrainAs.d().c(), 0.0F, 0.0F, 6, null);
    }
    
    @Override
    public Object invoke(final Object o) {
        this.constrain((h_2) o);
        return D_2.a;
    }
}
