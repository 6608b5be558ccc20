package ui.theme;

import H.RoundedCornerShapeKt;

import N.Shapes;

import X0.Dp;

public abstract class SpacingDefaults {
    /**
     * Two shape slots get 4 dp rounded corners and a third gets square corners.
     */
    private static final Shapes defaults = new Shapes(null, RoundedCornerShapeKt.c(Dp.i(4)), RoundedCornerShapeKt.c(Dp.i(4)), RoundedCornerShapeKt.c(Dp.i(0)), null, 17, null);

    public static final Shapes getDefaults() {
        return defaults;
    }
}
