package app.mapdrag.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.L1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.data.Dinosaur;
import app.drag.DragTargetKt;
import app.minigame.drop.AnimOrchestrator;

import b1.i_2;
import b1.o_2;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.theme.DinoDimensions;
import ui.theme.DinoTypography;
import ui.theme.TypographyKt;

import z0.A_2;

/**
 * Composable content of the constraint layout: a box holding the draggable image, and the
 * uppercase name label constrained to that image.
 */
public final class ConstraintLayoutContent extends Lambda implements Function2<Composer, Integer, Unit> {
    final MutableState visibleState;
    final o_2 state;
    final Function0 toggleCallback;
    final float padding;
    final Dinosaur dino;
    final float size;
    final AnimOrchestrator orchestrator;

    public ConstraintLayoutContent(MutableState mutableState, o_2 constraintState, Function0 function0, float f, Dinosaur dinosaur, float f2, AnimOrchestrator animOrchestrator) {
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
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1200550679, i, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
        }
        // Writing Unit under neverEqualPolicy marks every run of this content as a state change,
        // which the measure policy then observes.
        this.visibleState.setValue(Unit.INSTANCE);
        // Value of state.i() before the references are built. It is compared again at the end to
        // see whether this pass changed the constraint state.
        final int layoutCount = this.state.i();
        this.state.j();
        final o_2 constraintState = this.state;
        composer.T(-1434758440);
        // imageRef and labelRef come from the same refs object. The label constraints depend on
        // imageRef.
        o_2.b_2 refs = constraintState.n();
        final i_2 imageRef = refs.a();
        final i_2 labelRef = refs.e();
        Modifier.Companion companion = Modifier.Companion;
        composer.T(1477739661);
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        if (objRememberedValue == companion2.getEmpty()) {
            objRememberedValue = ParentConstraintLambda.INSTANCE;
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 parentConstraints = (Function1) objRememberedValue;
        composer.I();
        // The parent constraint lambda is stateless, so it is remembered once without a key.
        Modifier imageModifier = constraintState.l(companion, imageRef, parentConstraints);
        // Box layout node holding the draggable image, emitted inline
        A_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(c0.d_2.a.o(), false);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, imageModifier);
        B0.g_2.a_2 nodeCompanion = B0.g_2.a_5;
        Function0 nodeFactory = nodeCompanion.a();
        // A missing applier is reported through invalidApplier before any node is emitted.
        if (!Objects.nonNull(composer.getApplier())) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new box node is created only while inserting; on recomposition the existing node is
        // reused and only its properties are updated.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = L1_2.a(composer);
        L1_2.c(updater, boxMeasurePolicy, nodeCompanion.c());
        L1_2.c(updater, localMap, nodeCompanion.e());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The composite key hash is written only on insert or when it differs from the remembered
        // value, which avoids redundant node updates.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        L1_2.c(updater, materialized, nodeCompanion.d());
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        Modifier dragModifier = androidx.compose.foundation.layout.p_2.s(companion, null, false, 3, null);
        Dinosaur dinosaur = this.dino;
        DragTargetKt.DragTarget(dragModifier, dinosaur, ComposableLambdaKt.rememberComposableLambda(1726200411, true, new DinosaurImageContent(dinosaur, this.size), composer, 54),
                ComposableLambdaKt.rememberComposableLambda(-286204500, true, new FadedImageContent(this.orchestrator, this.dino, this.size), composer, 54), composer, 3462, 0);
        // Closes the node opened by startReusableNode; emitting the label before this call would
        // nest it inside the box.
        composer.endNode();
        Modifier modifierPadding = androidx.compose.foundation.layout.m_2.j(companion, G0.e_2.a(app.ui.R.dimen.mapDragMapLabelTopPadding, composer, 6), G0.e_2.a(app.ui.R.dimen.mapDragMapLabelTopPadding, composer, 6));
        composer.T(1477788671);
        // Rebuilt when the image reference or padding changes, so the label always follows the
        // current image.
        boolean zChanged = composer.changed(imageRef) | composer.changed(padding);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged || objRememberedValue2 == companion2.getEmpty()) {
            objRememberedValue2 = new ChainConstraintLambda(imageRef, padding);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function1 labelConstraints = (Function1) objRememberedValue2;
        composer.I();
        Modifier modifierConstrainAs = constraintState.l(modifierPadding, labelRef, labelConstraints);
        // Locale.ROOT keeps the uppercasing independent of the device locale; for example, a
        // Turkish locale would otherwise map "i" to a dotted capital.
        String upperCase = dino.getName().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        L0.M_2 textStyleB = L0.M_2.c(DinoTypography.INSTANCE.bodyStyle(composer, 6), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, V0.i_2.b.a(), 0, 0L, null, null, null, 0, 0, null, 16744447, null);
        I.i_2.a_2 autoSizeCompanion = I.i_2.a;
        long maxFontSize = TypographyKt.getNonScaledSp(DinoDimensions.INSTANCE.getTextXs(composer, 6), composer, 0);
        // The font size adapts between 8 sp and the textXs dimension. getNonScaledSp is applied to
        // both limits.
        I.c_2.c(upperCase, modifierConstrainAs, textStyleB, null, 0, false, 1, 0, null, I.i_2.a_2.b(autoSizeCompanion, TypographyKt.getNonScaledSp(X0.i_2.i(8), composer, 6), maxFontSize, 0L, 4, null), composer, 1572864, 440);
        composer.I();
        // If the constraint state changed during this pass, the toggle runs after composition
        // commits, flipping the flag so the layout measures again with the new constraints.
        if (this.state.i() != layoutCount) {
            EffectsKt.SideEffect(this.toggleCallback, composer, 6);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
