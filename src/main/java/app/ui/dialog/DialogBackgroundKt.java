/*
 * Composes a dialog backdrop of three nested boxes and hands the caller's content to the innermost
 * one. A centered box fills the available space. Inside it, a full-width band with a
 * resource-defined height holds an image stretched to that height, followed by a fixed-size box
 * clipped to DiagonalCutShape where the content is drawn. Each box goes through the same steps:
 * gather its measure policy, key hash, locals and modifier, open or reuse a node, set those values
 * on it, then add children. The nodes close in reverse order after content runs, and the restart
 * group lets the whole call be skipped or replayed.
 */
package app.ui.dialog;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ui.compose.ComposeJava;

public abstract class DialogBackgroundKt {
    /**
     * The changed flags carry one slot per parameter, modifier under mask 6 and content under mask
     * 48. In defaults, value 1 marks an omitted modifier and value 2 an omitted content. $dirty
     * merges these with the composer's own change checks.
     */
    public static final void DialogBackground(Modifier modifier, final Function2 content, Composer composer, final int changed, final int defaults) {
        int $dirty;
        Modifier resolvedModifier;
        $dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        composer = composer.startRestartGroup(336436331);
        // An omitted modifier is recorded as 6 in its slot, which the skip test counts as
        // unchanged.
        if ((defaults & 1) != 0) {
            $dirty |= 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            // changed reports whether the modifier differs from the value remembered on the last
            // run: 4 when it does, 2 when it is the same.
            $dirty |= composer.changed(modifier) ? 4 : 2;
        } else {
            resolvedModifier = modifier;
        }

        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            // Content is compared by instance, giving 32 when a different function object arrives
            // and 16 otherwise.
            $dirty |= composer.changedInstance(content) ? 32 : 16;
        }

        // Skip when no parameter changed and the composer allows skipping
        if ((19 & $dirty) == 18 && composer.getSkipping()) {
            // Reached only when $dirty & 19 equals 18. That means bit 0 is clear and bits 1 and 4
            // show both slots unchanged (2 or 6, 16 or 48). For example, a different modifier (4)
            // with the same content (16) gives 20, and 19 & 20 = 16, so the body runs instead.
            composer.skipToGroupEnd();
        } else {
            // The default is applied only when the body runs; the restart lambda receives the
            // unresolved value with the same defaults, so each run repeats this step.
            if ((defaults & 1) != 0) {
                resolvedModifier = Modifier.Companion;
            }

            // Tracing starts only while a trace is active and is paired with traceEventEnd after
            // the nodes close.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(336436331, $dirty, -1, "com.example.developer.dinosaurencyclopedia.ui.common.compose.components.DialogBackground (DialogBackground.kt:27)");
            }

            Modifier outerModifier = SizeKt.fillMaxSize(resolvedModifier, 1.0f);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy outerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int outerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            // On first composition the node is built with the UI node constructor; on later runs
            // the existing node at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(outerFactory);
            } else {
               composer.useNode();
            }

            Composer updater = composer;
            Function2 setter = node.getSetMeasurePolicy();
            ComposeJava.updaterSet(updater, outerMeasurePolicy, setter);
            setter = node.getSetResolvedCompositionLocals();
            ComposeJava.updaterSet(updater, outerLocals, setter);
            setter = node.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so unchanged runs skip the setter.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), outerHash)) {
               updater.updateRememberedValue(outerHash);
               updater.apply(outerHash, setter);
            }

            setter = node.getSetModifier();
            ComposeJava.updaterSet(updater, outerMaterialized, setter);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Full width, with height from a dimension resource; the image and the clipped box
            // below are centered within this band.
            Modifier innerModifier = SizeKt.fillMaxWidth(
                  ComposeJava.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165382, composer, 6)), 1.0f
               );
            MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int innerHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            Function0 innerFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(innerFactory);
            } else {
               composer.useNode();
            }

            updater = composer;
            setter = node.getSetMeasurePolicy();
            ComposeJava.updaterSet(updater, innerMeasurePolicy, setter);
            setter = node.getSetResolvedCompositionLocals();
            ComposeJava.updaterSet(updater, innerLocals, setter);
            setter = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), innerHash)) {
               updater.updateRememberedValue(innerHash);
               updater.apply(innerHash, setter);
            }

            setter = node.getSetModifier();
            ComposeJava.updaterSet(updater, innerMaterialized, setter);
            Modifier imageModifier = SizeKt.fillMaxHeight(modifierCompanion, 1.0f);
            // FillHeight scales the image so its height matches the band while keeping its aspect
            // ratio; the null description leaves it without an accessibility label.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131230921, composer, 6), null, imageModifier, null, ContentScale.Companion.getFillHeight(), 0.0F, null, composer, 25008, 104);
            // Height and width come from two dimension resources, and clipping with
            // DiagonalCutShape cuts whatever content draws here at two opposite corners.
            Modifier contentModifier = ClipKt.clip(
               ComposeJava.width(
                  ComposeJava.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165380, composer, 6)),
                  PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6)
               ),
               new DiagonalCutShape()
            );
            // Top-start alignment places content children from the clipped box's top-left corner.
            MeasurePolicy contentMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int contentHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 contentFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(contentFactory);
            } else {
               composer.useNode();
            }

            updater = composer;
            setter = node.getSetMeasurePolicy();
            ComposeJava.updaterSet(updater, contentMeasurePolicy, setter);
            setter = node.getSetResolvedCompositionLocals();
            ComposeJava.updaterSet(updater, contentLocals, setter);
            setter = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), contentHash)) {
               updater.updateRememberedValue(contentHash);
               updater.apply(contentHash, setter);
            }

            setter = node.getSetModifier();
            ComposeJava.updaterSet(updater, contentMaterialized, setter);
            // Shifts the content slot down to the low bits for the child call: unchanged content
            // (16) becomes 16 >> 3 = 2, and & 14 keeps only bits 1 to 3.
            content.invoke(composer, $dirty >> 3 & 14);
            // Closes the clipped box, then the band, then the outer box, mirroring the three
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }

         // A non-null scope lets this call be replayed on its own; the lambda passes changed with
         // bit 0 set through updateChangedFlags, plus the same defaults.
         ScopeUpdateScope scope = composer.endRestartGroup();
         if (scope != null) {
            final Modifier finalModifier = resolvedModifier;
            // Re-invokes this composable on recomposition
            scope.updateScope((nestedComposer, ignored) -> {
               DialogBackground(finalModifier, content, (Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
               return Unit.INSTANCE;
            });
         }
   }
}
