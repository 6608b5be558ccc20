/*
 * Shows an image that calls a supplied callback when clicked. Its height comes from a dimension
 * resource, its width is wrapped, and padding comes from a second resource. BackButton tracks
 * whether the onClick instance changed and skips when it did not and Compose allows it. Otherwise
 * it keeps a wrapper Function0 in the composition, so the click modifier gets the same object
 * across recompositions. The restart lambda reruns BackButton with the same callback and a forced
 * flag.
 */
package composables;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.compose.ComposeJava;

import ui.modifier.ModifierExtensionsKt;

public abstract class BackButtonKt {
    public static final void BackButton(final Function0 onClick, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-690888444);
        int dirty;
        // changedInstance compares by identity, so a new lambda object with the same behaviour
        // still counts as changed (4).
        if (($changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-690888444, dirty, -1, "com.example.developer.dinosaurencyclopedia.dino.ui.composables.BackButton (BackButton.kt:19)");
            }

            Modifier paddedModifier = ComposeJava.wrapContentWidth(ComposeJava.height(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165290, restartComposer, 6)));
            restartComposer.startReplaceGroup(1464109078);
            // The mask 14 covers onClick's state bits; the value 4 means it changed in this pass,
            // which forces a fresh wrapper below.
            boolean onClickChanged = (dirty & 14) == 4;
            Object remembered = restartComposer.rememberedValue();
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                // The wrapper captures onClick when it is created, so it is replaced whenever
                // onClick changes or the slot still equals Composer.Companion.getEmpty().
                remembered = (Function0) () -> invokeOnClick$lambda$0(onClick);
                restartComposer.updateRememberedValue(remembered);
            }

            // The slot under this replace group only ever receives the Function0 written above, so
            // the cast holds on later passes.
            Function0 clickHandler = (Function0) remembered;
            restartComposer.endReplaceGroup();
            // customClickable receives the remembered wrapper, whose identity stays the same until
            // onClick changes.
            Modifier clickableModifier = ComposeJava.padding(ModifierExtensionsKt.customClickable(paddedModifier, clickHandler), PrimitiveResources_androidKt.dimensionResource(2131165297, restartComposer, 6));
            // A null content description gives the image no accessibility label; Crop scales it to
            // fill its bounds and cuts off the overflow.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231188, restartComposer, 6), null, clickableModifier, null, ContentScale.Companion.getCrop(), 0.0F, null, restartComposer, 24624, 104);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeBackButton$lambda$1(onClick, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Adapts onClick to the Unit-returning shape of the remembered wrapper.
     */
    private static final Unit invokeOnClick$lambda$0(Function0 $onClick) {
        $onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Reruns BackButton with the force bit set, so the restarted call does not skip.
     */
    private static final Unit recomposeBackButton$lambda$1(Function0 $onClick, int $$changed, Composer it, int index) {
        BackButton($onClick, it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
