/*
 * Draws an image whose width is one of two dimension resources chosen by a TitleSize, with its
 * height wrapped and centred. AppTitle records in dirty which arguments changed and skips its body
 * when Compose reports nothing to redo. Otherwise it picks the width, builds the modifier and
 * emits an Image whose content description comes from a string resource. Before returning, it
 * registers a lambda with the restart scope so Compose can call AppTitle again with the same
 * arguments.
 */
package composables;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import ui.compose.ComposeJava;

public abstract class AppTitleKt {
    public static final void AppTitle(TitleSize titleSize, Composer composer, int $changed, int $default) {
        Composer restartComposer = composer.startRestartGroup(-888655885);
        // Bit 0 of $default set means the caller omitted titleSize; its state is then marked
        // static (6) and the value is replaced by NORMAL below.
        int defaultSize = $default & 1;
        int dirty;
        if (defaultSize != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // The composer is asked only when the caller passed no state for titleSize: 4 marks it
            // changed, 2 unchanged.
            dirty = (restartComposer.changed(titleSize) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        // A value of 2 here means titleSize is unchanged and the force bit is clear; for example,
        // a defaulted size gives dirty 6, and 6 & 3 = 2, so the body is skipped when the composer
        // allows it.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultSize != 0) {
                titleSize = TitleSize.NORMAL;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-888655885, dirty, -1, "com.example.developer.dinosaurencyclopedia.dino.ui.composables.AppTitle (AppTitle.kt:19)");
            }

            float dimension;
            // Each branch reads its resource inside a replace group with its own key, so switching
            // between SMALL and NORMAL swaps that group rather than reusing slots from the other
            // branch.
            switch (titleSize) {
                case SMALL:
                    restartComposer.startReplaceGroup(1156139287);
                    dimension = PrimitiveResources_androidKt.dimensionResource(2131165448, restartComposer, 6);
                    restartComposer.endReplaceGroup();
                    break;
                case NORMAL:
                    restartComposer.startReplaceGroup(1156141809);
                    dimension = PrimitiveResources_androidKt.dimensionResource(2131165449, restartComposer, 6);
                    restartComposer.endReplaceGroup();
                    break;
                default:
                    restartComposer.startReplaceGroup(1156137940);
                    restartComposer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }

            // The dimension fixes only the width; the height wraps the image, centred vertically,
            // and unbounded false keeps it within the incoming constraints.
            Modifier modifier = SizeKt.wrapContentHeight(ComposeJava.width(Modifier.Companion, dimension), Alignment.Companion.getCenterVertically(), false);
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231281, restartComposer, 6), StringResources_androidKt.stringResource(2131951675, restartComposer, 6), modifier, null, null, 0.0F, null, restartComposer, 0, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved size, but $default is passed again, so a rerun
            // substitutes NORMAL once more when the size was omitted.
            TitleSize size = titleSize;
            scope.updateScope((nextComposer, force) -> recomposeAppTitle$lambda$0(size, $changed, $default, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit recomposeAppTitle$lambda$0(TitleSize $titleSize, int $$changed, int $$default, Composer it, int index) {
        // Or-ing in 1 sets the force bit, so the restarted call does not skip.
        AppTitle($titleSize, it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
