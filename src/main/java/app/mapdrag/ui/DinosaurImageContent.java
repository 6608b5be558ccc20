/*
 * Draws the dinosaur's image resource at a fixed size with Fit scaling and no content description.
 * It is the first content lambda that ConstraintLayoutContent gives to DragTarget, next to the
 * faded copy.
 */
package app.mapdrag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.data.Dinosaur;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import static ui.compose.ComposeJava.size;

final class DinosaurImageContent implements Function2<Composer, Integer, Unit> {
    final Dinosaur dino;
    final float size;

    DinosaurImageContent(Dinosaur dinosaur, float f) {
        this.dino = dinosaur;
        this.size = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips when the flags report no change and the composer allows skipping. The captured
        // dinosaur and size are final, so the earlier output stays valid.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1726200411, i, -1, "com.example.dev.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.composable.components.MapDraggableDinosaur.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MapDraggableDinosaur.kt:75)");
        }
        // A null content description leaves the image without an accessibility label. ContentScale
        // Fit keeps the whole image inside the size box without cropping it.
        ImageKt.Image(PainterResources_androidKt.painterResource(this.dino.getImageRes(), composer, 0), null, size(Modifier.Companion, this.size), null, ContentScale.Companion.getFit(), 0.0f, null, composer, 24624, 104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
