/*
 * Outlines a rectangle whose top-left and bottom-right corners are cut diagonally, each cut
 * spanning a fixed fraction of width and height. With size 100 by 100 the path runs through
 * (8.42,0), (100,0), (100,88.47), (91.58,100), (0,100) and (0,11.53), and close joins it back to
 * the start.
 */
package app.ui.dialog;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

import ui.compose.PackedSizeShape;

public final class DiagonalCutShape extends PackedSizeShape {
    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        Path path = AndroidPath_androidKt.Path();
        float cutXFraction = 0.08421053F;
        float cutYFraction = 0.11527377F;
        // The packed size holds width in the high 32 bits and height in the low 32 bits, each as
        // float bits.
        path.moveTo(Float.intBitsToFloat((int) (size >> 32)) * cutXFraction, 0.0F);
        path.lineTo(Float.intBitsToFloat((int) (size >> 32)), 0.0F);
        path.lineTo(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) * (1 - cutYFraction));
        path.lineTo(Float.intBitsToFloat((int) (size >> 32)) * (1 - cutXFraction), Float.intBitsToFloat((int) (size & 4294967295L)));
        path.lineTo(0.0F, Float.intBitsToFloat((int) (size & 4294967295L)));
        path.lineTo(0.0F, Float.intBitsToFloat((int) (size & 4294967295L)) * cutYFraction);
        path.close();
        return new Outline.Generic(path);
    }
}
