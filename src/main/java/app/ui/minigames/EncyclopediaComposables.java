/*
 * EncyclopediaExpansion draws one clickable category card: a box with a fixed 3.8 width-to-height
 * ratio, a nine-patch background built for the box's maximum size, and a row whose end-side 55%
 * holds an auto-sized title and an upper-cased label. The click lambda is remembered and rebuilt
 * only when the category instance or the callback changes. Inside the box, a row node and a column
 * node are created or reused by hand through the composer; each gets its measure policy,
 * composition locals, key hash and modifier before its children, and the two are closed in reverse
 * order.
 */
package app.ui.minigames;

import app.encyclopedia.model.CategoryItem;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.TextAutoSize;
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
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.example.ignacio.dinosaurencyclopedia.R;

import kotlin.Unit;

import java.util.Locale;
import java.util.Objects;

import ui.compose.ComposeJava;
import ui.modifier.ModifierExtensionsKt;

import ui.theme.DinoDimensions;
import ui.theme.DinoTypography;
import ui.theme.TypographyKt;

import ui.animation.AnnotatedTextKt;
import ui.animation.ComposeUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class EncyclopediaComposables {
    public static final void EncyclopediaExpansion(CategoryItem expansion, Function1 onClick, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-1582423222);
        // Bits 1–3 are the slot for expansion: 4 when its instance changed, 2 when it is the same;
        // the caller's bits are kept when that slot is already set.
        int dirty = (changed & 6) == 0 ? (startRestartGroup.changedInstance(expansion) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            // Bits 4–6 are the slot for onClick: 32 when it changed, 16 when it is the same.
            dirty |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        // 19 masks the force bit and the low bit of both slots; 18 means both are unchanged and
        // nothing forces a rerun. For example changed=0 with both unchanged gives 2|16=18, so the
        // body is skipped when the composer allows it.
        if ((dirty & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1582423222, dirty, -1, "com.example.jdoe.dinosaurencyclopedia.inventory.ui.main.composables.EncyclopediaExpansion (EncyclopediaExpansion.kt:39)");
            }
            // The height comes from dino_dimen_m, and aspectRatio makes the width 3.8 times that
            // height: a 40 dp height gives 152 dp. With false, the incoming width constraints are
            // tried first.
            Modifier weight$default = AspectRatioKt.aspectRatio(ComposeJava.height(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dino_dimen_m, startRestartGroup, 6)), 3.8F, false);
            startRestartGroup.startReplaceGroup(-1697690070);
            // True only when the onClick slot in dirty reads "changed" (32).
            boolean onClickChanged = (dirty & 112) == 32;
            boolean invalid = startRestartGroup.changedInstance(expansion) | onClickChanged;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The lambda is rebuilt on first composition, when expansion is a new instance, or
            // when onClick changed; otherwise the stored lambda is reused, so customClickable
            // keeps the same action.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> invokeOnClick(onClick, expansion);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 onClickAction = (Function0) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // 3072 marks the fourth parameter, the content lambda, as static. The defaults mask 6
            // lets contentAlignment and propagateMinConstraints take their defaults, so the null
            // and false passed here are not used.
            BoxWithConstraintsKt.BoxWithConstraints(ModifierExtensionsKt.customClickable(weight$default, onClickAction), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(677930164, true, new Function3() {
                public final void renderContent(BoxWithConstraintsScope BoxWithConstraints, Composer composer2, int changed2) {
                    // The scope's slot is filled from the composer only when the caller left it at
                    // 0.
                    if ((changed2 & 6) == 0) {
                        changed2 |= composer2.changed(BoxWithConstraints) ? 4 : 2;
                    }
                    if ((changed2 & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(677930164, changed2, -1, "com.example.jdoe.dinosaurencyclopedia.inventory.ui.main.composables.EncyclopediaExpansion.<anonymous> (EncyclopediaExpansion.kt:45)");
                    }
                    // Background image sized to the box constraints
                    ImageBitmap remember9patch = ComposeUtilsKt.remember9patch(expansion.getImageRes(), ComposeJava.maxWidth(BoxWithConstraints), ComposeJava.maxHeight(BoxWithConstraints), composer2, 0);
                    Modifier.Companion companion = Modifier.Companion;
                    // The image fills the width, and the row below is drawn over it because both
                    // are children of the same box.
                    ComposeJava.image(remember9patch, SizeKt.fillMaxWidth(companion, 1.0F), composer2, 0);
                    Modifier fillMaxHeight$default = SizeKt.fillMaxSize(companion, 1.0F);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal top = arrangement.getStart();
                    Alignment.Companion alignment = Alignment.Companion;
                    // The outer node is laid out as a row, with start arrangement and top
                    // alignment.
                    MeasurePolicy columnLayout = RowKt.rowMeasurePolicy(top, alignment.getTop(), composer2, 0);
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fillMaxHeight$default);
                    ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                    Function0 constructor = companion3.getConstructor();
                    // A null applier is reported through invalidApplier before any node is
                    // started.
                    if (!Objects.nonNull(composer2.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a new layout node is created; on later passes the node
                    // already at this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer constructor2 = composer2; // Updater(composer) works on the composer itself
                    ComposeJava.updaterSet(constructor2, columnLayout, companion3.getSetMeasurePolicy());
                    ComposeJava.updaterSet(constructor2, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
                    // The key hash is remembered in the slot table, so setCompositeKeyHash runs
                    // only when the node is new or the hash differs.
                    if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), currentCompositeKeyHash)) {
                        constructor2.updateRememberedValue(currentCompositeKeyHash);
                        constructor2.apply(currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeJava.updaterSet(constructor2, materialized, companion3.getSetModifier());
                    RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
                    // Weights 0.45 and 0.55 split the row's width: 200 dp gives a 90 dp spacer and
                    // 110 dp for the text column on the end side.
                    SpacerKt.Spacer(columnScope.weight(companion, 0.45F, true), composer2, 0);
                    // The text column fills the row's height, is shifted by dino_dimen_l through
                    // offsetX, and is padded with dino_dimen_xs.
                    Modifier rowModifier = ComposeJava.padding(ComposeJava.offsetX(SizeKt.fillMaxHeight(columnScope.weight(companion, 0.55F, true), 1.0F), PrimitiveResources_androidKt.dimensionResource(R.dimen.dino_dimen_l, composer2, 6)),
                            0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.dino_dimen_xs, composer2, 6), 0.0F);
                    // The inner node is a column with its children centred vertically and
                    // start-aligned; 54 marks both arguments as static.
                    MeasurePolicy rowLayout = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getStart(), composer2, 54);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    Function0 constructor3 = companion3.getConstructor();
                    if (!Objects.nonNull(composer2.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor3);
                    } else {
                        composer2.useNode();
                    }
                    Composer constructor4 = composer2;
                    ComposeJava.updaterSet(constructor4, rowLayout, companion3.getSetMeasurePolicy());
                    ComposeJava.updaterSet(constructor4, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
                    if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), currentCompositeKeyHash2)) {
                        constructor4.updateRememberedValue(currentCompositeKeyHash2);
                        constructor4.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
                    }
                    ComposeJava.updaterSet(constructor4, materialized2, companion3.getSetModifier());
                    ColumnScopeInstance rowScope = ColumnScopeInstance.INSTANCE;
                    Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(companion, 1.0F);
                    // The title text comes from the string resource id held by expansion.
                    AnnotatedString title = AnnotatedTextKt.buildAnnotated(StringResources_androidKt.stringResource(expansion.getTitle(), composer2, 0));
                    DinoTypography typography = DinoTypography.DefaultInstance;
                    TextStyle bodySm = typography.getBodySm(composer2, 6);
                    FontWeight.Companion fontWeights = FontWeight.Companion;
                    TextStyle titleStyle = ComposeJava.copyFontWeight(bodySm, fontWeights.getBold());
                                        DinoDimensions dimensions = DinoDimensions.DefaultInstance;
                    long textSm = TypographyKt.getNonScaledSp(dimensions.getTextSm(composer2, 6), composer2, 0);
                    // The auto-size range runs from textXxxs up to textSm, both converted through
                    // getNonScaledSp, and the title's size is picked within that range.
                    ComposeJava.basicText(title, fillMaxWidth$default, titleStyle, 1,
                            ComposeJava.stepBasedAutoSize(TypographyKt.getNonScaledSp(dimensions.getTextXxxs(composer2, 6), composer2, 0), textSm), composer2, 0);
                    Modifier fillMaxWidth$default2 = SizeKt.fillMaxWidth(companion, 1.0F);
                    // Locale.ROOT makes the upper-casing independent of the device locale; under a
                    // Turkish locale, for example, "i" would otherwise become a dotted capital.
                    String upperCase = StringResources_androidKt.stringResource(R.string.encyclopedia_label, composer2, 6).toUpperCase(Locale.ROOT);
                    ComposeJava.text(upperCase, fillMaxWidth$default2,
                            ComposeJava.copyFontWeight(typography.getBodyS(composer2, 6), fontWeights.getMedium()), composer2, 0);
                    // The first endNode closes the column and the second closes the row, matching
                    // the two startReusableNode calls in reverse order.
                    composer2.endNode();
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer2, Object changed2) {
                    // The flags arrive boxed as a Number and are unboxed before renderContent
                    // runs.
                    renderContent((BoxWithConstraintsScope) scope, (Composer) composer2, ((Number) changed2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Registers a restart that calls EncyclopediaExpansion again with the same arguments and
        // bit 0 set.
        endRestartGroup.updateScope((scopeComposer, scopeChanged) -> renderEncyclopediaExpansion(expansion, onClick, changed, (Composer) scopeComposer, (Integer) scopeChanged));
    }

    /**
     * Passes the item captured when the lambda was remembered, which is why a new expansion
     * instance rebuilds the lambda.
     */
    private static final Unit invokeOnClick(Function1 clickListener, CategoryItem categoryItem) {
        clickListener.invoke(categoryItem);
        return Unit.INSTANCE;
    }

    private static final Unit renderEncyclopediaExpansion(CategoryItem categoryItem, Function1 clickListener, int changed, Composer composer, int scopeChanged) {
        // Sets bit 0, so the skip check fails and the body recomposes; scopeChanged is ignored.
        EncyclopediaExpansion(categoryItem, clickListener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
