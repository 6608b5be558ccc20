package app.minigames.ui;

import b1.K_2;
import b1.h_2;
import b1.i_2;
import b1.v_2;
import b1.y_2;

import i8.D_2;

import v8.l_2;

import w8.p_2;

/**
 * The constraint block that MiniGameCard applies to the title. It anchors the title to imageRef
 * and to the parent, and sets one of its dimensions.
 */
final class ImageConstraints implements l_2 {
    final i_2 imageRef;
    
    ImageConstraints(final i_2 imageRef) {
        this.imageRef = imageRef;
    }
    
    public final void constrain(final h_2 $this$constrainAs) {
        p_2.f($this$constrainAs, "$this$constrainAs");
        y_2.a($this$constrainAs.f(), this.imageRef.f(), 0.0F, 0.0F, 6, null);
        K_2.a($this$constrainAs.e(), this.imageRef.d(), 0.0F, 0.0F, 6, null);
        K_2.a($this$constrainAs.c(), $this$constrainAs.d().d(), 0.0F, 0.0F, 6, null);
        $this$constrainAs.k(v_2.a.a());
    }
    
    @Override
    public Object invoke(final Object o) {
        this.constrain((h_2) o);
        return D_2.a;
    }
}
