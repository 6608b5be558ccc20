/*
 * Builds the content of a constraint layout: a draggable dinosaur image with its upper-cased name
 * underneath. Each run first writes the shared never-equal Unit state that MeasurePolicyImpl
 * reads, so measurement repeats after every run. It then snapshots and resets the scope's helper
 * hash and emits a Box holding a DragTarget, constrained to the parent's top, start and end. The
 * auto-sized label is constrained below that Box. If the helper hash changed during the run, the
 * toggle callback is scheduled as a side effect, and the layout is solved again.
 */
package app.mapdrag.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.data.Dinosaur;
import app.draganddrop.DragAndDropKt;
import com.example.ignacio.dinosaurencyclopedia.R;
import app.minigame.drop.AnimOrchestrator;


import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.theme.DinoDimensions;
import ui.theme.DinoTypography;
import ui.theme.TypographyKt;

import static ui.compose.ComposeJava.autoSizeStepBased;
import static ui.compose.ComposeJava.basicText;
import static ui.compose.ComposeJava.dp;
import static ui.compose.ComposeJava.padding;
import static ui.compose.ComposeJava.textAlignCenter;
import static ui.compose.ComposeJava.updaterSet;

public final class ConstraintLayoutContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Holds Unit under a never-equal policy, so each write counts as a change even though the
     * value is the same. MeasurePolicyImpl observes this by reading the state.
     */
    final MutableState visibleState;
    final ConstraintLayoutScope state;
    final Function0 toggleCallback;
    /**
     * Despite its name, this value becomes the label's fixed height through ChainConstraintLambda.
     */
    final float padding;
    final Dinosaur dino;
    /**
     * Edge length passed to both image lambdas, so the plain image and the faded image have the
     * same size.
     */
    final float size;
    final AnimOrchestrator orchestrator;

    public ConstraintLayoutContent(MutableState mutableState, ConstraintLayoutScope constraintState, Function0 function0, float f, Dinosaur dinosaur, float f2, AnimOrchestrator animOrchestrator) {
        super(2);
        this.visibleState = mutableState;
        this.state = constraintState;
        this.toggleCallback = function0;
        this.padding = f;
        this.dino = dinosaur;
        this.size = f2;
        this.orchestrator = animOrchestrator;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the two low bits of i equal 2, nothing changed and no rerun is forced. If the
        // composer also allows skipping, the whole group is skipped and the previous output is
        // kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1200550679, i, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
        }
        // Writing Unit into the never-equal state always invalidates its readers, so the measure
        // policy measures again after each recomposition of this content.
        this.visibleState.setValue(Unit.INSTANCE);
        // The hash is captured before reset so it can be compared at the end, after the children
        // have registered their constraints again.
        final int layoutCount = this.state.getHelpersHashCode();
        this.state.reset();
        final ConstraintLayoutScope constraintState = this.state;
        composer.startReplaceGroup(-1434758440);
        // Exactly two references are used: the first for the image box and the second for the
        // label.
        ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintState.createRefs();
        final ConstrainedLayoutReference imageRef = refs.component1();
        final ConstrainedLayoutReference labelRef = refs.component2();
        Modifier.Companion companion = Modifier.Companion;
        composer.startReplaceGroup(1477739661);
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        // The parent constraints capture no state, so the singleton is stored once and reused on
        // every later run.
        if (objRememberedValue == companion2.getEmpty()) {
            objRememberedValue = ParentConstraintLambda.INSTANCE;
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 parentConstraints = (Function1) objRememberedValue;
        composer.endReplaceGroup();
        Modifier imageModifier = constraintState.constrainAs(companion, imageRef, parentConstraints);
        // Box layout node holding the draggable image, emitted inline
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, imageModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.getConstructor();
        // A null applier is reported through invalidApplier before any node is emitted.
        if (!Objects.nonNull(composer.getApplier())) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition a new layout node is created from the factory. On later runs
        // the existing node at this position is reused, and only its properties are updated below.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        updaterSet(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is pushed to the node only when inserting or when it differs from
        // the remembered value, which avoids a redundant write on every run.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        updaterSet(updater, materialized, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier dragModifier = SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false);
        Dinosaur dinosaur = this.dino;
        // DragTarget gets the Dinosaur and two remembered lambdas. DinosaurImageContent draws a
        // plain image. FadedImageContent takes a Boolean and sets its alpha through AlphaLambda.
        // Both lambdas share the same size, so the two images line up.
        DragAndDropKt.DragTarget(dragModifier, dinosaur, (Function2) ComposableLambdaKt.rememberComposableLambda(1726200411, true, new DinosaurImageContent(dinosaur, this.size), composer, 54),
                (Function3) ComposableLambdaKt.rememberComposableLambda(-286204500, true, new FadedImageContent(this.orchestrator, this.dino, this.size), composer, 54), composer, 3462, 0);
        composer.endNode();
        // The same label-top-padding resource is read twice and passed as both values to padding.
        Modifier modifierPadding = padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.mapDragMapLabelTopPadding, composer, 6), PrimitiveResources_androidKt.dimensionResource(R.dimen.mapDragMapLabelTopPadding, composer, 6));
        composer.startReplaceGroup(1477788671);
        // The label's constraint lambda is rebuilt only when the image reference or the height
        // changes. Otherwise the remembered instance is reused, which keeps the modifier stable.
        boolean zChanged = composer.changed(imageRef) | composer.changed(padding);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged || objRememberedValue2 == companion2.getEmpty()) {
            objRememberedValue2 = new ChainConstraintLambda(imageRef, padding);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function1 labelConstraints = (Function1) objRememberedValue2;
        composer.endReplaceGroup();
        Modifier modifierConstrainAs = constraintState.constrainAs(modifierPadding, labelRef, labelConstraints);
        // Locale.ROOT keeps the upper-casing independent of the device language; under a Turkish
        // locale, for example, a lowercase i would map to a dotted capital.
        String upperCase = dino.getName().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        TextStyle textStyleB = textAlignCenter(DinoTypography.DefaultInstance.getBodyXs(composer, 6));
        // The font size is bounded by a minimum built from 8 and a maximum taken from the theme's
        // extra-small text size. Both bounds are converted with getNonScaledSp.
        long maxFontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextXs(composer, 6), composer, 0);
        basicText(upperCase, modifierConstrainAs, textStyleB, 1, autoSizeStepBased(TypographyKt.getNonScaledSp(dp(8), composer, 6), maxFontSize), composer, 0);
        composer.endReplaceGroup();
        // A different hash means the helpers changed while the children were composed. The toggle
        // callback then runs after composition commits: it flips the Boolean state and marks the
        // constraint set dirty, so the next measure pass solves the layout again.
        if (this.state.getHelpersHashCode() != layoutCount) {
            EffectsKt.SideEffect(this.toggleCallback, composer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
