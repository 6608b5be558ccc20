/*
 * Draws the dinosaur image at a fixed size. Its alpha depends on a Boolean supplied by the caller
 * and on whether the orchestrator is dropping. Each run computes a flag from both and remembers an
 * AlphaLambda for that flag, replacing it only when the flag flips. The lambda is applied through
 * graphicsLayer, so the painter and size modifier stay the same while only the layer's alpha
 * changes.
 */
package app.mapdrag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import app.data.Dinosaur;
import app.minigame.drop.AnimOrchestrator;
import app.minigame.drop.AnimOrchestratorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import static ui.compose.ComposeJava.size;

final class FadedImageContent implements Function3<Boolean, Composer, Integer, Unit> {
    final AnimOrchestrator orchestrator;
    final Dinosaur dino;
    final float size;

    FadedImageContent(AnimOrchestrator animOrchestrator, Dinosaur dinosaur, float f) {
        this.orchestrator = animOrchestrator;
        this.dino = dinosaur;
        this.size = f;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Boolean bool, Composer composer, Integer num) {
        invoke(bool.booleanValue(), composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(final boolean z, Composer composer, int i) {
        // If the caller has not stated whether z changed, it is compared here: 4 marks it as
        // changed and 2 as unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(z) ? 4 : 2;
        }
        // Skips only when z is reported unchanged, no rerun is forced and the composer allows
        // skipping.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-286204500, i, -1, "com.example.dev.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.composable.components.MapDraggableDinosaur.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MapDraggableDinosaur.kt:83)");
        }
        // The flag is false only when z is false and the orchestrator is dropping. Traces: z true
        // gives a true flag and alpha 0; z false while dropping gives a false flag and alpha 1; z
        // false while not dropping gives a true flag and alpha 0.
        final boolean zIsDropping = !z && AnimOrchestratorKt.isDropping(this.orchestrator) ? false : true;
        Painter painterHolderC = PainterResources_androidKt.painterResource(this.dino.getImageRes(), composer, 0);
        Modifier modifierSized = size(Modifier.Companion, this.size);
        composer.startReplaceGroup(2009167509);
        // Because the group is keyed on the flag, a new AlphaLambda, and so a new graphicsLayer
        // block, appears only when the flag differs from the previous run.
        boolean zChanged = composer.changed(zIsDropping);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new AlphaLambda(zIsDropping);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 alphaLambda = (Function1) objRememberedValue;
        composer.endReplaceGroup();
        ImageKt.Image(painterHolderC, null, GraphicsLayerModifierKt.graphicsLayer(modifierSized, alphaLambda), null, ContentScale.Companion.getFit(), 0.0f, null, composer, 24624, 104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
