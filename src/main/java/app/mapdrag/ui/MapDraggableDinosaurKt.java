/*
 * Composes a draggable dinosaur card: an octagon header in two theme colors whose content is a
 * hand-built constraint layout. The header content remembers a Measurer2, a ConstraintLayoutScope,
 * a Boolean toggle state, a ConstraintSetForInlineDsl over that scope and a never-equal Unit
 * state. It wires these into MeasurePolicyImpl, ToggleAction, SemanticsLambda and
 * ConstraintLayoutContent and hands them to MultiMeasureLayout. ConstraintLayoutContent writes the
 * Unit state and may run ToggleAction, and MeasurePolicyImpl reads both states, so either change
 * leads to a new measure pass. The public method also handles skipping by change flags and
 * registers recompose for restarts.
 */
package app.mapdrag.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer2;

import app.data.Dinosaur;
import app.minigame.drop.AnimOrchestrator;
import app.ui.Direction;
import app.ui.OctagonHeader;
import com.example.ignacio.dinosaurencyclopedia.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.theme.DinoColors;
import ui.theme.ResponsiveKt;

import static ui.compose.ComposeJava.padding;

public abstract class MapDraggableDinosaurKt {

    /**
     * i carries change flags, two bits for each parameter above bit 0: orchestrator, then dino,
     * then modifier. i2 has one bit per parameter, and its value 4 asks for the default modifier.
     */
    public static final void MapDraggableDinosaur(final AnimOrchestrator orchestrator, final Dinosaur dino, Modifier modifier, Composer composer, final int i, final int i2) {
        Modifier modifierC;
        Intrinsics.checkNotNullParameter(orchestrator, "orchestrator");
        Intrinsics.checkNotNullParameter(dino, "dino");
        Composer composerStartRestartGroup = composer.startRestartGroup(1382872759);
        int i3 = i;
        // The 1 bit of i2 marks orchestrator as static (6), so no comparison is made. Otherwise,
        // if i gives no status for it, the parameter is compared by equality, or by instance when
        // bit 8 of i is set, giving 4 for changed and 2 for same.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerStartRestartGroup.changed(orchestrator) : composerStartRestartGroup.changedInstance(orchestrator)) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            // dino follows the same scheme in the next slot: 32 for changed, 16 for same, and 48
            // when flagged in i2.
            i3 |= composerStartRestartGroup.changed(dino) ? 32 : 16;
        }
        // The 4 bit of i2 means the caller left modifier out. The parameter is marked 384 here and
        // replaced with Modifier.Companion below, but only when the body actually runs.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
            modifierC = modifier;
        } else if ((i & 384) == 0) {
            modifierC = modifier;
            i3 |= composerStartRestartGroup.changed(modifierC) ? 256 : 128;
        } else {
            modifierC = modifier;
        }
        // The mask 147 keeps bit 0 and the "same" bit of each parameter, and 146 means all three
        // are the same with no forced run. Example: if dino changed, it contributes 32 instead of
        // 16, the masked value is 2 plus 128, which is 130, and so the body runs.
        if ((i3 & 147) != 146 || !composerStartRestartGroup.getSkipping()) {
            if (i4 != 0) {
                modifierC = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1382872759, i3, -1, "com.example.dev.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.composable.components.MapDraggableDinosaur (MapDraggableDinosaur.kt:43)");
            }
            // 60 becomes the image edge and 24 the label height further down; both are converted
            // through resDp on every run.
            final float fResDp = ResponsiveKt.resDp(60, composerStartRestartGroup, 6);
            final float fResDp2 = ResponsiveKt.resDp(24, composerStartRestartGroup, 6);
            // wrapContentSize centers the header within whatever space the caller's modifier
            // allows.
            Modifier headerModifier = SizeKt.wrapContentSize(modifierC, Alignment.Companion.getCenter(), false);
            DinoColors dinoColors = DinoColors.DefaultInstance;
            OctagonHeader.OctagonHeader(dinoColors.getColorForest(), Direction.UP, headerModifier, dinoColors.getColorDeepGreen(), 0.0f, ComposableLambdaKt.rememberComposableLambda(854087180, true, new Function3<BoxScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(BoxScope oo, Composer composer2, Integer num) {
                    invoke(oo, composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(BoxScope OctagonHeader, Composer composer2, int i5) {
                    Intrinsics.checkNotNullParameter(OctagonHeader, "$this$OctagonHeader");
                    // (i5 & 17) == 16 means the flags report no change and no forced rerun.
                    // Together with skipping, this leaves the header content as it was.
                    if ((i5 & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(854087180, i5, -1, "com.example.dev.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.composable.components.MapDraggableDinosaur.<anonymous> (MapDraggableDinosaur.kt:53)");
                    }
                    Modifier modifierWidth = SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false);
                    float dpRes2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.mapDragMapImageHorizontalPadding, composer2, 6);
                    float dpRes3 = PrimitiveResources_androidKt.dimensionResource(R.dimen.mapDragMapImageHorizontalPadding, composer2, 6);
                    // The horizontal-padding resource is read twice and passed as both side
                    // values, together with the content-top resource and 0.
                    Modifier modifierPadding = padding(modifierWidth, dpRes2, PrimitiveResources_androidKt.dimensionResource(R.dimen.mapDragMapImageContentPaddingTop, composer2, 6), dpRes3, 0.0f);
                    final float f2 = fResDp2;
                    final Dinosaur dinosaur2 = dino;
                    float f = fResDp;
                    AnimOrchestrator animOrchestrator = orchestrator;
                    composer2.startReplaceGroup(-1003410150);
                    composer2.startReplaceGroup(212064437);
                    composer2.endReplaceGroup();
                    // Density is used only to build the Measurer2 the first time. A later density
                    // change does not replace the remembered measurer.
                    Density density = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
                    Object objRememberedValue = composer2.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (objRememberedValue == companion.getEmpty()) {
                        objRememberedValue = new Measurer2(density);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    // Objects remembered without keys are created once for this position and
                    // survive recomposition, so the scope, states and holder used below are the
                    // same instances on every run.
                    final Measurer2 constraintMeasurer = (Measurer2) objRememberedValue;
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (objRememberedValue2 == companion.getEmpty()) {
                        objRememberedValue2 = new ConstraintLayoutScope();
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    final ConstraintLayoutScope constraintState = (ConstraintLayoutScope) objRememberedValue2;
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (objRememberedValue3 == companion.getEmpty()) {
                        // ToggleAction flips this Boolean state. Under structural equality each
                        // flip is a real change, which MeasurePolicyImpl notices because it reads
                        // the state.
                        objRememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    final MutableState mutableState = (MutableState) objRememberedValue3;
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (objRememberedValue4 == companion.getEmpty()) {
                        objRememberedValue4 = new ConstraintSetForInlineDsl(constraintState);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    final ConstraintSetForInlineDsl constraintSetHolder = (ConstraintSetForInlineDsl) objRememberedValue4;
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (objRememberedValue5 == companion.getEmpty()) {
                        // Under the never-equal policy every write counts as a change, even
                        // writing Unit again. This lets ConstraintLayoutContent force a new
                        // measure pass on each run.
                        objRememberedValue5 = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    final MutableState mutableState2 = (MutableState) objRememberedValue5;
                    // The measure policy is rebuilt only if the measurer instance or the constant
                    // 257 differs from what was stored. Since 257 is fixed here, only a new
                    // measurer triggers a rebuild.
                    boolean zChanged = composer2.changedInstance(constraintMeasurer) | composer2.changed(257);
                    Object objRememberedValue6 = composer2.rememberedValue();
                    if (zChanged || objRememberedValue6 == companion.getEmpty()) {
                        objRememberedValue6 = new MeasurePolicyImpl(mutableState2, constraintMeasurer, constraintSetHolder, 257, mutableState);
                        composer2.updateRememberedValue(objRememberedValue6);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) objRememberedValue6;
                    Object objRememberedValue7 = composer2.rememberedValue();
                    if (objRememberedValue7 == companion.getEmpty()) {
                        // The toggle callback is remembered without keys because the state and
                        // holder it captures are themselves remembered once.
                        objRememberedValue7 = new ToggleAction(mutableState, constraintSetHolder);
                        composer2.updateRememberedValue(objRememberedValue7);
                    }
                    Function0 function0 = (Function0) objRememberedValue7;
                    boolean zChanged2 = composer2.changedInstance(constraintMeasurer);
                    Object objRememberedValue8 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue8 == companion.getEmpty()) {
                        // The semantics block is keyed on the measurer, so it always forwards the
                        // current instance.
                        objRememberedValue8 = new SemanticsLambda(constraintMeasurer);
                        composer2.updateRememberedValue(objRememberedValue8);
                    }
                    // MultiMeasureLayout receives the padded modifier wrapped with semantics, the
                    // remembered content lambda and the measure policy. The content and the policy
                    // share the scope, the holder and both states built above.
                    LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifierPadding, false, (Function1) objRememberedValue8), (Function2) ComposableLambdaKt.rememberComposableLambda(1200550679, true, new ConstraintLayoutContent(mutableState2, constraintState, function0, f2, dinosaur2, f, animOrchestrator), composer2, 54), measurePolicy, composer2, 48, 0);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 199734, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        final Modifier modifier3 = modifierC;
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the scope gets a lambda that calls back through recompose with the same
        // arguments.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, changed) -> recompose(orchestrator, dino, modifier3, i, i2, restartComposer, changed));
        }
    }

    /**
     * Re-enters MapDraggableDinosaur for a restart. Bit 0 is ORed into i before updateChangedFlags
     * to mark the call as forced, and i2 is passed unchanged, so a missing modifier still gets its
     * default.
     */
    private static final Unit recompose(AnimOrchestrator orchestrator, Dinosaur dino, Modifier modifier, int i, int i2, Composer composer, int changed) {
        MapDraggableDinosaur(orchestrator, dino, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
