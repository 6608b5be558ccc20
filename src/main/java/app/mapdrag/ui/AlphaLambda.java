/*
 * Sets a graphics layer's alpha from one flag fixed at construction. FadedImageContent remembers
 * an instance and hands it to graphicsLayer, which calls invoke with the layer scope.
 */
package app.mapdrag.ui;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class AlphaLambda implements Function1<GraphicsLayerScope, Unit> {
    final boolean visible;

    AlphaLambda(boolean visible) {
        this.visible = visible;
    }

    public final void applyAlpha(GraphicsLayerScope graphicsLayer) {
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // The flag is inverted: true gives alpha 0, which is fully transparent, and false gives
        // alpha 1, which is opaque.
        graphicsLayer.setAlpha(visible ? 0.0f : 1.0f);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(GraphicsLayerScope graphicsLayerScope) {
        applyAlpha(graphicsLayerScope);
        return Unit.INSTANCE;
    }
}
