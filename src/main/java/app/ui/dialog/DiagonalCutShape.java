package app.ui.dialog;

import X0.e_2;
import X0.v_2;

import j0.W_2;
import j0.i1_2;
import j0.n1_2;
import j0.y1_2;

import w8.p_2;

/**
 * Cuts the top-left and bottom-right corners diagonally. The other two corners stay square.
 */
public final class DiagonalCutShape implements y1_2 {
    @Override
    public i1_2 a(long size, v_2 layoutDirection, e_2 density) {
        p_2.f(layoutDirection, "layoutDirection");
        p_2.f(density, "density");
        n1_2 path = W_2.a();
        float cutXFraction = 0.08421053F;
        float cutYFraction = 0.11527377F;
        // size holds the width in the high 32 float bits and the height in the low 32. For
        // example, width 950 gives a cut of 950 × 0.08421053 ≈ 80.
        path.k(Float.intBitsToFloat((int) (size >> 32)) * cutXFraction, 0.0F);
        path.q(Float.intBitsToFloat((int) (size >> 32)), 0.0F);
        path.q(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) * (1 - cutYFraction));
        path.q(Float.intBitsToFloat((int) (size >> 32)) * (1 - cutXFraction), Float.intBitsToFloat((int) (size & 4294967295L)));
        path.q(0.0F, Float.intBitsToFloat((int) (size & 4294967295L)));
        path.q(0.0F, Float.intBitsToFloat((int) (size & 4294967295L)) * cutYFraction);
        path.close();
        return new i1_2.a_2(path);
    }
}
