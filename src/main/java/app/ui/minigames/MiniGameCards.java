/*
 * Builds a horizontal strip of mini-game cards with Jetpack Compose. MiniGamesCards lays out a
 * rounded row with a fixed aspect ratio. The row holds a ToolsCard caption and two clickable
 * MiniGameCardItem tiles, separated by equal spacers, and each tile wires one of the two caller
 * callbacks. Every composable follows the same protocol: open a restart group, fold per-parameter
 * change bits into a dirty mask, and skip when nothing changed. Otherwise it emits a layout node
 * and its children, then registers a restart lambda that re-runs the function with the same
 * arguments.
 */
package app.ui.minigames;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.animation.ComposeUtilsKt;
import ui.compose.ComposeJava;
import ui.modifier.ModifierExtensionsKt;
import ui.theme.DinoDimensions;
import ui.theme.DinoTypography;
import ui.theme.TypographyKt;

/**
 * Holds only static composable functions and their restart helpers; it is abstract, declares no
 * fields and nothing here creates an instance.
 */
public abstract class MiniGameCards {

    /**
     * Needs an active Composer. changed carries the caller's per-parameter bits: bit 0 forces
     * recomposition, then three bits per slot, with onMapClick in bits 1-3 and
     * onScaleComparatorClick in bits 4-6.
     */
    public static final void MiniGamesCards(Function0 onMapClick, Function0 onScaleComparatorClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onMapClick, "onMapClick");
        Intrinsics.checkNotNullParameter(onScaleComparatorClick, "onScaleComparatorClick");
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1145608504);
        // When the caller left slot 0 undetermined (both masked bits zero), the callback instance
        // is compared with the previous one: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(onMapClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same check for slot 1, with the codes shifted by three bits: 32 for changed, 16 for
        // same.
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onScaleComparatorClick) ? 32 : 16;
        }
        // Mask 19 picks bit 0 plus the low status bits of both slots. The result is 18 only when
        // both callbacks report same (2 | 16) and no force is set, and only then, if the composer
        // allows skipping, is the body skipped.
        if ((dirty & 19) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1145608504, dirty, -1, "com.example.dev.dinosaurencyclopedia.inventory.ui.main.composables.MiniGamesCards (MiniGameCards.kt:49)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Width comes from a dimension resource and the 4:1 aspect ratio derives the height,
            // so a 320dp width gives 80dp. The rounded background is applied before the padding,
            // so it covers the inset area, and the content is inset by the same dimension used as
            // the corner radius.
            Modifier cardModifier = ComposeJava.padding(ComposeJava.background(AspectRatioKt.aspectRatio(ComposeJava.width(modifierCompanion,
                    PrimitiveResources_androidKt.dimensionResource(2131165305, composerStartRestartGroup, 6)), 4.0F, false),
                    ComposeJava.colorResource(2131099683, composerStartRestartGroup, 6),
                    ComposeJava.roundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165321, composerStartRestartGroup, 6))),
                    PrimitiveResources_androidKt.dimensionResource(2131165321, composerStartRestartGroup, 6));
            // Every child below takes a weight with fill set, so the weights share all of the
            // row's width.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composerStartRestartGroup, 6);
            int groupId = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap localState = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, cardModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // Emitting a node requires a composer with an applier; a null applier is reported
            // through invalidApplier before any node is created.
            if (!Objects.nonNull(composerStartRestartGroup.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition a new layout node is built from the factory; on recomposition
            // the node already at this position is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerInit = composerStartRestartGroup;
            ComposeJava.updaterSet(composerInit, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerInit, localState, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the value remembered in this slot, so unchanged recompositions skip that write.
            if (composerInit.getInserting() || !Intrinsics.areEqual(composerInit.rememberedValue(), groupId)) {
                composerInit.updateRememberedValue(groupId);
                composerInit.apply(groupId, setCompositeKeyHash);
            }
            ComposeJava.updaterSet(composerInit, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
            // The spacer weight is remembered inside its own replace group. The Empty sentinel
            // test stores 0.025 on first composition and reads it back afterward.
            composerStartRestartGroup.startReplaceGroup(-2054999850);
            Object remembered = composerStartRestartGroup.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = 0.025F;
                composerStartRestartGroup.updateRememberedValue(remembered);
            }
            // The cast holds because this slot is only ever filled with the Float stored just
            // above.
            float divWeight = ((Number) remembered).floatValue();
            composerStartRestartGroup.endReplaceGroup();
            // Weights are relative: four spacers of 0.025, the tools card at 0.15 and two cards at
            // 0.3 sum to 0.85. With 850px of inner width, each spacer gets 25px, the tools card
            // 150px and each game card 300px.
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, divWeight, true), composerStartRestartGroup, 0);
            ToolsCard(columnScope.weight(modifierCompanion, 0.15F, true), composerStartRestartGroup, 0);
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, divWeight, true), composerStartRestartGroup, 0);
            // Move the callback's changed bits into the onClick slot of MiniGameCardItem.
            MiniGameCardItem(columnScope.weight(modifierCompanion, 0.3F, true),
                    ComposeJava.paddingValuesHorizontal(PrimitiveResources_androidKt.dimensionResource(2131165318, composerStartRestartGroup, 6),
                            PrimitiveResources_androidKt.dimensionResource(2131165325, composerStartRestartGroup, 6)),
                    2131231249, StringResources_androidKt.stringResource(2131952358, composerStartRestartGroup, 6), onScaleComparatorClick,
                    composerStartRestartGroup, dirty << 9 & 0xe000 | 0x180);
            // The call above passes 0x180, which sets both status bits of slot 2 (imageResId), so
            // the child never compares that literal. A left shift of 9 moves slot 1 (bits 4-6) to
            // bits 13-15.
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, divWeight, true), composerStartRestartGroup, 0);
            // onMapClick sits in slot 0 (bits 1-3), so it needs a shift of 12 instead of 9 to land
            // in bits 13-15. For example, a changed code of 4 becomes 16384, which the child's
            // skip test and remember key read as changed.
            MiniGameCardItem(columnScope.weight(modifierCompanion, 0.3F, true),
                    ComposeJava.paddingValuesHorizontal(PrimitiveResources_androidKt.dimensionResource(2131165321, composerStartRestartGroup, 6), PrimitiveResources_androidKt.dimensionResource(2131165321, composerStartRestartGroup, 6)),
                    2131231215, StringResources_androidKt.stringResource(2131951875, composerStartRestartGroup, 6), onMapClick,
                    composerStartRestartGroup, dirty << 12 & 0xe000 | 0x180);
            // The trailing spacer matches the leading one, so both ends of the row get the same
            // margin.
            SpacerKt.Spacer(columnScope.weight(modifierCompanion, divWeight, true), composerStartRestartGroup, 0);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted row and its children as they are.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope receives a lambda that lets the runtime re-run only this function with
        // the captured callbacks and flags.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartFlags) -> recomposeMiniGamesCards(onMapClick,
                    onScaleComparatorClick, changed, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    /**
     * Restart entry point: ORs bit 0 into the original flags before updateChangedFlags, so the
     * re-run gets past the skip test.
     */
    private static final Unit recomposeMiniGamesCards(Function0 onMapClick, Function0 onScaleComparatorClick, int changed,
            Composer composer, int force) {
        MiniGamesCards(onMapClick, onScaleComparatorClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders one clickable tile: a background bitmap drawn behind a centered column holding a
     * tinted image over a one-line label. Slots in changed: modifier 0, imagePaddingValues 1,
     * imageResId 2, name 3, onClick 4 (bits 13-15).
     */
    public static final void MiniGameCardItem(Modifier modifier, PaddingValues imagePaddingValues, int imageResId, String name,
            Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(imagePaddingValues, "imagePaddingValues");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1739659681);
        // Undetermined slots are compared by value, except onClick, which is compared by instance.
        // The changed/same codes are 4/2 shifted by three bits per slot, e.g. 256/128 for slot 2
        // and 16384/8192 for slot 4.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(imagePaddingValues) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(imageResId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(name) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        // Mask 9363 picks bit 0 and the low status bit of all five slots. 9362 means every slot
        // reports same or static (static also sets that low bit) and no force is set, and only
        // then may the body be skipped.
        if ((dirty & 9363) != 9362 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1739659681, dirty, -1, "com.example.dev.dinosaurencyclopedia.inventory.ui.main.composables.MiniGameCardItem (MiniGameCards.kt:107)");
            }
            composerStartRestartGroup.startReplaceGroup(-1039117212);
            // Mask 0xE000 isolates onClick's slot, which equals 16384 only when onClick was
            // reported changed. In that case the wrapper lambda is rebuilt so it captures the new
            // callback; it is also built on first composition, while the slot holds the Empty
            // sentinel.
            boolean invalid = (57344 & dirty) == 16384;
            Object remembered = composerStartRestartGroup.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> invokeOnClick(onClick);
                composerStartRestartGroup.updateRememberedValue(remembered);
            }
            Function0 clickCallback = (Function0) remembered;
            composerStartRestartGroup.endReplaceGroup();

            // BoxWithConstraints lets the content read the tile's maximum width and height. The
            // content lambda is remembered under its own key and receives the box scope.
            BoxWithConstraintsKt.BoxWithConstraints(ModifierExtensionsKt.customClickable(modifier, clickCallback), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-875142455, true, new Function3() {
                // Draws the bitmap through the platform canvas at the top-left corner with a null
                // paint, at the bitmap's own size. That size comes from the constraints passed to
                // remember9patch.
                private static Unit drawCardBackground(ImageBitmap backgroundBitmap, DrawScope drawScope) {
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawBitmap(AndroidImageBitmap_androidKt.asAndroidBitmap(backgroundBitmap), 0.0F, 0.0F, null);
                    return Unit.INSTANCE;
                }

                // Reads imagePaddingValues, imageResId and name from the enclosing call. The body
                // is skipped when the box scope reports same (18 under mask 19), no force is set
                // and skipping is allowed.
                public final void content(BoxWithConstraintsScope boxScope, Composer composer, int changed) {
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    if ((changed & 19) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-875142455, changed, -1, "com.example.dev.dinosaurencyclopedia.inventory.ui.main.composables.MiniGameCardItem.<anonymous> (MiniGameCards.kt:110)");
                    }
                    // Background bitmap sized to the constraints of the box.
                    ImageBitmap backgroundBitmap = ComposeUtilsKt.remember9patch(2131230983, ComposeJava.maxWidth(boxScope), ComposeJava.maxHeight(boxScope), composer, 6);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // fillMaxSize makes the column, and so the drawn background, cover the whole
                    // box.
                    Modifier animateModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    composer.startReplaceGroup(988605396);
                    // The draw lambda is rebuilt whenever remember9patch returns a different
                    // bitmap instance, so drawing uses the current bitmap; otherwise the cached
                    // lambda is reused.
                    boolean invalid = composer.changedInstance(backgroundBitmap);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1) drawScope -> drawCardBackground(backgroundBitmap, (DrawScope) drawScope);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 drawBehindBlock = (Function1) remembered;
                    composer.endReplaceGroup();
                    // drawBehind comes before the padding in the chain, so the background spans
                    // the full box while only the column content is inset.
                    Modifier rowModifier = ComposeJava.padding(DrawModifierKt.drawBehind(animateModifier, drawBehindBlock), 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(2131165317, composer, 6));
                    // Despite the variable names, children are centered horizontally and grouped
                    // at the vertical center.
                    Alignment.Horizontal verticalAlignment = Alignment.Companion.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
                    PaddingValues paddingValues = imagePaddingValues;
                    int image = imageResId;
                    String label = name;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                    int groupId = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localState = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 factory = nodeCompanion.getConstructor();
                    if (!Objects.nonNull(composer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    // Same node lifecycle as the outer row: create when inserting, reuse
                    // otherwise, then apply the policy, locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composer composerInit = composer;
                    ComposeJava.updaterSet(composerInit, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJava.updaterSet(composerInit, localState, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (composerInit.getInserting() || !Intrinsics.areEqual(composerInit.rememberedValue(), groupId)) {
                        composerInit.updateRememberedValue(groupId);
                        composerInit.apply(groupId, setCompositeKeyHash);
                    }
                    ComposeJava.updaterSet(composerInit, materialized, nodeCompanion.getSetModifier());
                    // The image takes weight 1, i.e. all the column height left after the label.
                    // It is padded by imagePaddingValues and kept at its natural width, centered
                    // within that space.
                    Modifier imageModifier = SizeKt.wrapContentWidth(ColumnScopeInstance.INSTANCE.weight(PaddingKt.padding(modifierCompanion, paddingValues), 1.0F, true), Alignment.Companion.getCenterHorizontally(), false);
                    // FillHeight scales the image to the weighted height while keeping its aspect
                    // ratio. The tint uses the same color resource as the ToolsCard caption.
                    ImageKt.Image(PainterResources_androidKt.painterResource(image, composer, 0), null, imageModifier, null, ContentScale.Companion.getFillHeight(), 0.0F,
                            ComposeJava.tint(ComposeJava.colorResource(2131099691, composer, 6)), composer, 24624, 40);
                    Modifier textModifier = ComposeJava.padding(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165318, composer, 6), 0.0F);
                    TextStyle textStyle = DinoTypography.DefaultInstance.getBodyXs(composer, 6);
                    // autoSizeText receives 1 as its line count and a size range from 10
                    // non-scaled sp up to the theme's extra-small text size.
                    long maxFontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextXs(composer, 6), composer, 0);
                    ComposeJava.autoSizeText(label, textModifier, textStyle, 1,
                            TypographyKt.getNonScaledSp(10, composer, 6), maxFontSize,
                            composer, 0);
                    // Closes the column node opened above; the image and label must be emitted
                    // between these two calls.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Adapts the untyped Function3 call from BoxWithConstraints to the typed content
                // method.
                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    content((BoxWithConstraintsScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Registers the restart lambda with all five arguments and the caller's original flags.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartFlags) -> recomposeMiniGameCardItem(modifier, imagePaddingValues,
                    imageResId, name, onClick, changed, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    /**
     * Calls whichever callback the remembered wrapper captured. The wrapper gives customClickable
     * the same instance across recompositions while onClick is reported unchanged.
     */
    private static final Unit invokeOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: forces the re-run by ORing bit 0 into the caller's flags before
     * updateChangedFlags.
     */
    private static final Unit recomposeMiniGameCardItem(Modifier modifier, PaddingValues imagePaddingValues, int imageResId,
            String name, Function0 onClick, int changed, Composer composer, int force) {
        MiniGameCardItem(modifier, imagePaddingValues, imageResId, name, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Caption tile: an image stacked over one line of auto-sized text, centered in a column that
     * fills the space the caller's modifier grants. The modifier is the only parameter, so slot 0
     * is the only one tracked.
     */
    public static final void ToolsCard(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(1950401671);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 3 covers bit 0 and the modifier's low status bit; 2 means the modifier is the same
        // and no force is requested.
        if ((dirty & 3) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1950401671, dirty, -1, "com.example.dev.dinosaurencyclopedia.inventory.ui.main.composables.ToolsCard (MiniGameCards.kt:158)");
            }
            // fillMaxSize is added to the caller's modifier, which in MiniGamesCards already
            // carries the 0.15 row weight.
            Modifier animateModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composerStartRestartGroup, 54);
            int groupId = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap localState = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerStartRestartGroup, animateModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (!Objects.nonNull(composerStartRestartGroup.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerInit = composerStartRestartGroup;
            ComposeJava.updaterSet(composerInit, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(composerInit, localState, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (composerInit.getInserting() || !Intrinsics.areEqual(composerInit.rememberedValue(), groupId)) {
                composerInit.updateRememberedValue(groupId);
                composerInit.apply(groupId, setCompositeKeyHash);
            }
            ComposeJava.updaterSet(composerInit, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance rowScope = ColumnScopeInstance.INSTANCE;
            // wrapContentSize keeps the image at its own measured size, centered in the space it
            // is given.
            Modifier mSize = SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter(), false);
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231253, composerStartRestartGroup, 6), null, mSize, null, null, 0.0F, null,
                    composerStartRestartGroup, 432, 120);
            // The caption string is wrapped as an AnnotatedString and styled with the decorative
            // small style, recolored to the game-card tint color.
            AnnotatedString toolsText = ComposeJava.annotatedString(StringResources_androidKt.stringResource(2131952391, composerStartRestartGroup, 6));
            TextStyle textStyle = ComposeJava.copyColor(DinoTypography.DefaultInstance.getDecorativeS(composerStartRestartGroup, 6),
                    ComposeJava.colorResource(2131099691, composerStartRestartGroup, 6));
            DinoDimensions dimensions = DinoDimensions.DefaultInstance;
            // The auto-size range runs from the theme's xxxs text size up to its s size, both
            // passed through getNonScaledSp.
            long maxFontSize = TypographyKt.getNonScaledSp(dimensions.getTextS(composerStartRestartGroup, 6), composerStartRestartGroup, 0);
            ComposeJava.autoSizeText(toolsText, Modifier.Companion, textStyle, 1,
                    TypographyKt.getNonScaledSp(dimensions.getTextXxxs(composerStartRestartGroup, 6),
                            composerStartRestartGroup, 0), maxFontSize,
                    composerStartRestartGroup, 0);
            // Closes the column node; the image and caption must be emitted before this call.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the modifier and original flags so the runtime can re-run only this
            // function.
            endRestartGroup.updateScope((restartComposer, restartFlags) -> recomposeToolsCard(modifier, changed,
                    (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    /**
     * Restart entry point: ORs bit 0 into the caller's flags, so the re-run gets past the skip
     * test.
     */
    private static final Unit recomposeToolsCard(Modifier modifier, int changed, Composer composer, int force) {
        ToolsCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
