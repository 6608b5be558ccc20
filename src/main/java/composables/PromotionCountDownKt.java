/*
 * Renders a rounded, coloured row holding an upper-cased title string and the formatted remaining
 * time. PromotionCountDown records change state for both parameters and skips when neither
 * changed. Otherwise it builds the row node by hand: it computes a measure policy and creates or
 * reuses a layout node. It then writes the policy, composition locals, key hash and modifier into
 * the node and emits two text children before closing it. Nothing here ticks: the label follows
 * whatever Duration the caller passes in.
 */
package composables;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;
import java.util.Locale;
import java.util.Objects;

import ui.animation.AnimatedTextStyleKt;
import ui.compose.ComposeJava;

import ui.theme.DinoColors;
import ui.theme.DinoDimensions;
import ui.theme.DinoTypography;
import ui.theme.TypographyKt;

import utils.DateTimeUtils;

public abstract class PromotionCountDownKt {
    public static final void PromotionCountDown(Duration timeRemaining, Modifier modifier, Composer composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(timeRemaining, "timeRemaining");
        Composer restartComposer = composer.startRestartGroup(-2016317437);
        // The state of timeRemaining lives under mask 6 and that of modifier under mask 48; 4 or
        // 32 mean changed, 2 or 16 unchanged, and a defaulted parameter is marked static.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // changedInstance compares by identity, so an equal but distinct Duration object still
            // counts as changed.
            dirty = (restartComposer.changedInstance(timeRemaining) ? 4 : 2) | $changed;
        }

        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }

        // Mask 19 keeps the force bit and the low state bit of each parameter; 18 (16 + 2) means
        // both are unchanged and nothing is forced. Example: with both parameters defaulted, dirty
        // is 6 | 48 = 54, and 54 & 19 = 18, so the body can be skipped.
        if ((dirty & 19) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default modifier is substituted only after the skip check; because $default
            // travels with the restart lambda, a rerun substitutes it again.
            if (($default & 2) != 0) {
                modifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2016317437, dirty, -1, "com.example.developer.dinosaurencyclopedia.dino.ui.composables.PromotionCountDown (PromotionCountDown.kt:35)");
            }

            // The modifier wraps the height, centred, then fills a colour resource in a rounded
            // shape, then pads. The same dimension resource is read for the corner radius, this
            // padding, the row spacing and the label's padding.
            Modifier backgroundModifier = ComposeJava.padding(ComposeJava.background(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), ColorResources_androidKt.colorResource(2131099683, restartComposer, 6), ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165317, restartComposer, 6))), PrimitiveResources_androidKt.dimensionResource(2131165317, restartComposer, 6), 0.0F);
            Alignment.Companion alignments = Alignment.Companion;
            // Despite its name, this value is the vertical centring of the row's children; the
            // horizontal placement comes from spacedBy below.
            Alignment.Vertical horizontalAlignment = alignments.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(PrimitiveResources_androidKt.dimensionResource(2131165317, restartComposer, 6), alignments.getCenterHorizontally()), horizontalAlignment, restartComposer, 48);
            // These values are captured before startReusableNode and written into the node below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // On the first composition a new node is built from the constructor; on later passes
            // the existing node is reused and only its properties are rewritten.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }

            Composer updater = restartComposer;
            ComposeJava.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is kept in the slot table and pushed to the node only when inserting or
            // when it differs from the stored value; this avoids calling the setter again on every
            // pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            ComposeJava.updaterSet(updater, materializedModifier, nodeFactory.getSetModifier());
            RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
            // Locale.ROOT makes the upper-casing independent of the device locale.
            String title = StringResources_androidKt.stringResource(2131952193, restartComposer, 6).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(title, "toUpperCase(...)");
            DinoTypography typography = DinoTypography.DefaultInstance;
            TextStyle titleStyle = AnimatedTextStyleKt.animatedTextStyle(typography.getBodyS(restartComposer, 6), 0.0F, 0.0F, restartComposer, 0, 3);
            DinoColors colors = DinoColors.DefaultInstance;
            ComposeJava.text(title, Modifier.Companion, colors.getColorCream(), null, titleStyle, restartComposer, 0);
            Modifier labelModifier = ComposeJava.padding(Modifier.Companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165317, restartComposer, 6));
            // DateTimeUtils.format produces the label text each time this body runs.
            String label = DateTimeUtils.format(timeRemaining);
            TextStyle bodyStyle = typography.getBodyM(restartComposer, 6);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The label uses body-M in bold with the same cream colour as the title.
            TextStyle labelStyle = ComposeJava.copyColorWeight(bodyStyle, colors.getColorCream(), fontWeight);
            // The upper size bound is the text-M dimension passed through getNonScaledSp; the
            // lower bound passed to stepBasedAutoSize is 10 dp converted the same way.
            long maxFontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextM(restartComposer, 6), restartComposer, 0);
            ComposeJava.basicText(label, labelModifier, labelStyle, 1, ComposeJava.stepBasedAutoSize(TypographyKt.getNonScaledSp(ComposeJava.dp(10), restartComposer, 6), maxFontSize), restartComposer, 0);
            // endNode closes the node opened by startReusableNode, and both texts above become its
            // children.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier;
            // finalModifier holds the resolved modifier, but with $default passed again a rerun
            // resolves it afresh.
            scope.updateScope((nextComposer, force) -> recomposePromotionCountDown$lambda$0(timeRemaining, finalModifier, $changed, $default, (Composer) nextComposer, (Integer) force));
        }

    }

    private static final Unit recomposePromotionCountDown$lambda$0(Duration $timeRemaining, Modifier $modifier, int $$changed, int $$default, Composer it, int index) {
        // Or-ing in 1 sets the force bit, so the restarted call does not skip.
        PromotionCountDown($timeRemaining, $modifier, it, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
