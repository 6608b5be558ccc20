/*
 * Builds a promotion dialog with Jetpack Compose by emitting layout nodes directly through the
 * Composer. promotionContent places a full-size column inside DialogBackground. The column's top
 * half is a box holding a cropped background image, the bar images positioned by promotionHeader,
 * and an upper-cased title. Its bottom half is a column holding a label, an optional number badge
 * and a continue button. promotionHeader positions each child of its content using a matching pair
 * of (horizontal, vertical) fractions, and PromotionBarsContent supplies those children. Both
 * functions skip when the caller reports every input unchanged, and they register a restart lambda
 * so the runtime can re-run them alone.
 */
package promotion.screen;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.promotion.ui.Promotion;
import app.ui.dialog.DialogBackgroundKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import promotion.components.ContinueButtonKt;
import promotion.components.NumberBadgeKt;

import ui.compose.BoxedConstraintsMeasurePolicy;
import ui.compose.ComposeJava;
import ui.theme.DinoColors;
import ui.theme.DinoTypography;

/**
 * Declared abstract and never instantiated here; every member is static.
 */
public abstract class DinosaurPromotionContentKt {
    /**
     * Renders the whole promotion for one BannerPromotion and hands onContinueClicked to the
     * continue button unchanged. In changed, mask 6 tests the change bits for promotion, mask 48
     * tests those for onContinueClicked, and bit 1 forces the body to run.
     */
    public static final void promotionContent(final Promotion.BannerPromotion promotion, final Function0 onContinueClicked, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(promotion, "promotion");
        Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        Composer restarted = composer.startRestartGroup(-950358058);
        // Both bits clear means the caller has not settled whether promotion changed, so it is
        // compared with the slot table by equality: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = (restarted.changed(promotion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for the callback, except that it is compared by instance: 32 means a different
        // instance and 16 means the same one.
        if ((changed & 48) == 0) {
            dirty |= restarted.changedInstance(onContinueClicked) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and the "unchanged" bit of each parameter, and 18 means both
        // are unchanged and nothing forces a run. For example, dirty 2 | 16 = 18 skips if the
        // composer allows it. A changed promotion gives 4 | 16 = 20, and 20 & 19 = 16, so the body
        // runs.
        if ((dirty & 19) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-950358058, dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.promotion.ui.screen.DinosaurPromotionContent (DinosaurPromotionContent.kt:43)");
            }
            // Context is read outside the content lambda and captured so the lambda can resolve
            // the promotion's label text with it.
            final Context localContext = (Context) restarted.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The content lambda is remembered under a fixed key, so DialogBackground receives the
            // same lambda instance across recompositions of this function.
            DialogBackgroundKt.DialogBackground(null, ComposableLambdaKt.rememberComposableLambda(-1590316558, true, new Function2() {
                    public final void invoke(Composer contentComposer, int contentChanged) {
                        // The content lambda has its own skip check: mask 3 covers its force bit
                        // and its "unchanged" bit, and a value of 2 means nothing changed.
                        if ((contentChanged & 3) == 2 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1590316558, contentChanged, -1,
                                    "com.example.jdoe.dinosaurencyclopedia.promotion.ui.screen.DinosaurPromotionContent.<anonymous> (DinosaurPromotionContent.kt:46)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        // The outer column fills the dialog, stacks its children from the top and
                        // centers them horizontally.
                        Modifier columnModifier = SizeKt.fillMaxSize(companion, 1.0f);
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                        Promotion.BannerPromotion bannerPromotion = promotion;
                        Context context = localContext;
                        Function0 onContinue = onContinueClicked;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, contentComposer, 48);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap columnLocals = contentComposer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(contentComposer, columnModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 columnConstructor = node.getConstructor();
                        // Every node emitted below follows the same sequence. Check the applier,
                        // start a reusable node, create it on first insertion or reuse the
                        // existing one, then push in the measure policy, the composition locals,
                        // the key hash and the modifier. A matching endNode must follow once its
                        // children are emitted.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(columnConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer columnUpdater = contentComposer;
                        ComposeJava.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        ComposeJava.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
                        // The key hash is written to the node only on insertion or when it differs
                        // from the value remembered in the slot.
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        ComposeJava.updaterSet(columnUpdater, columnMaterialized, node.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Weight 0.5 with fill true, on both this box and the details column,
                        // splits the outer column's height evenly between them. clipToBounds keeps
                        // header children, such as bars placed near an edge, from drawing outside
                        // the top half.
                        Modifier headerBoxModifier = SizeKt.fillMaxWidth(ClipKt.clipToBounds(columnScope.weight(companion, 0.5f, true)), 1.0f);
                        // Children without their own alignment sit at the top center of the box;
                        // false means the box does not pass its minimum constraints on to its
                        // children.
                        MeasurePolicy headerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopCenter(), false);
                        int headerBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap headerBoxLocals = contentComposer.getCurrentCompositionLocalMap();
                        Modifier headerBoxMaterialized = ComposedModifierKt.materializeModifier(contentComposer, headerBoxModifier);
                        Function0 headerBoxConstructor = node.getConstructor();
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(headerBoxConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer headerBoxUpdater = contentComposer;
                        ComposeJava.updaterSet(headerBoxUpdater, headerBoxPolicy, node.getSetMeasurePolicy());
                        ComposeJava.updaterSet(headerBoxUpdater, headerBoxLocals, node.getSetResolvedCompositionLocals());
                        Function2 headerBoxSetKeyHash = node.getSetCompositeKeyHash();
                        if (headerBoxUpdater.getInserting() || !Intrinsics.areEqual(headerBoxUpdater.rememberedValue(), headerBoxKeyHash)) {
                            headerBoxUpdater.updateRememberedValue(headerBoxKeyHash);
                            headerBoxUpdater.apply(headerBoxKeyHash, headerBoxSetKeyHash);
                        }
                        ComposeJava.updaterSet(headerBoxUpdater, headerBoxMaterialized, node.getSetModifier());
                        Modifier backgroundModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                        // The background image fills the box width and ContentScale.Crop crops it.
                        // Its content description is null, so accessibility services treat it as
                        // decorative.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131230926, contentComposer, 6), null, backgroundModifier, null, ContentScale.Companion.getCrop(), 0.0f, null, contentComposer, 25008, 104);
                        // Each bar becomes a (horizontalOffset, verticalOffset) pair, kept in bar
                        // order, so the pair at index i positions the i-th child that
                        // PromotionBarsContent emits.
                        Iterable bars = bannerPromotion.getBars();
                        // The initial capacity is the bar count when bars is a Collection, and 10
                        // otherwise.
                        ArrayList offsets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bars, 10));
                        for (Promotion.BannerPromotion.Bar bar : (Iterable<Promotion.BannerPromotion.Bar>) bars) {
                            offsets.add(TuplesKt.to(bar.getHorizontalOffset(), bar.getVerticalOffset()));
                        }
                        // Flag 48 marks the content argument as static, so promotionHeader does
                        // not compare it. The offsets bits are left clear, so promotionHeader
                        // compares that list by instance itself.
                        DinosaurPromotionContentKt.promotionHeader(offsets, ComposableLambdaKt.rememberComposableLambda(-452581608, true, new PromotionBarsContent(bannerPromotion), contentComposer, 54), contentComposer, 48);
                        // Upper-casing with the root locale gives the same title whatever the
                        // device locale is.
                        String upperCase = StringResources_androidKt.stringResource(2131951811, contentComposer, 6).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        DinoTypography typography = DinoTypography.DefaultInstance;
                        TextStyle titleStyle = typography.getDecorativeL(contentComposer, 6);
                        DinoColors colors = DinoColors.DefaultInstance;
                        long titleColor = colors.getColorWhite();
                        Object titleAlign = ComposeJava.textAlignCenter();
                        Modifier.Companion textCompanion = Modifier.Companion;
                        // The title is white, centered and in the decorative style, with padding
                        // only above it, taken from a dimension resource.
                        ComposeJava.text(upperCase, ComposeJava.padding(textCompanion, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165323, contentComposer, 6), 0.0f, 0.0f), titleColor, titleAlign, titleStyle, contentComposer, 0);
                        // Closes the header box, so the details column opened next becomes the
                        // outer column's second child.
                        contentComposer.endNode();
                        // The dimension used for the title's top padding also pads the details
                        // column on its left and right.
                        Modifier detailsModifier = SizeKt.fillMaxWidth(ComposeJava.padding(columnScope.weight(textCompanion, 0.5f, true), PrimitiveResources_androidKt.dimensionResource(2131165323, contentComposer, 6), 0.0f), 1.0f);
                        Alignment.Companion detailsAlignment = Alignment.Companion;
                        Alignment.Horizontal detailsHorizontal = detailsAlignment.getCenterHorizontally();
                        // SpaceAround puts equal space around each of the spacer, label, badge and
                        // button box.
                        MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceAround(), detailsHorizontal, contentComposer, 54);
                        int detailsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap detailsLocals = contentComposer.getCurrentCompositionLocalMap();
                        Modifier detailsMaterialized = ComposedModifierKt.materializeModifier(contentComposer, detailsModifier);
                        ComposeUiNode.Companion detailsNode = ComposeUiNode.Companion;
                        Function0 detailsConstructor = detailsNode.getConstructor();
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(detailsConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer detailsUpdater = contentComposer;
                        ComposeJava.updaterSet(detailsUpdater, detailsPolicy, detailsNode.getSetMeasurePolicy());
                        ComposeJava.updaterSet(detailsUpdater, detailsLocals, detailsNode.getSetResolvedCompositionLocals());
                        Function2 detailsSetKeyHash = detailsNode.getSetCompositeKeyHash();
                        if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), detailsKeyHash)) {
                            detailsUpdater.updateRememberedValue(detailsKeyHash);
                            detailsUpdater.apply(detailsKeyHash, detailsSetKeyHash);
                        }
                        ComposeJava.updaterSet(detailsUpdater, detailsMaterialized, detailsNode.getSetModifier());
                        // The spacer has no size, but it still counts as a child for SpaceAround
                        // and so adds a gap above the label.
                        SpacerKt.Spacer(textCompanion, contentComposer, 6);
                        // The label string resource is formatted with the promotion's own label,
                        // which is resolved against the captured Context.
                        String label = StringResources_androidKt.stringResource(2131951871, new Object[]{bannerPromotion.getLabel(context)}, contentComposer, 6);
                        TextStyle labelStyle = typography.getBodyM(contentComposer, 6);
                        Object labelAlign = ComposeJava.textAlignCenter();
                        ComposeJava.text(label, Modifier.Companion, colors.getColorWhite(), labelAlign, labelStyle, contentComposer, 0);
                        Number number = bannerPromotion.getBadgeNumber();
                        // The replace group wraps the optional badge so the slots after it line up
                        // whether or not a badge is shown.
                        contentComposer.startReplaceGroup(651852633);
                        // No badge is emitted when getBadgeNumber returns null; otherwise the
                        // badge shows the number's int value.
                        if (number != null) {
                            NumberBadgeKt.NumberBadge(number.intValue(), contentComposer, 0);
                        }
                        contentComposer.endReplaceGroup();
                        Modifier buttonBoxModifier = SizeKt.fillMaxWidth(textCompanion, 1.0f);
                        // The button box fills the width and pins its child to the bottom-end
                        // corner, which is the right side in left-to-right layouts.
                        MeasurePolicy buttonBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(detailsAlignment.getBottomEnd(), false);
                        int buttonBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap buttonBoxLocals = contentComposer.getCurrentCompositionLocalMap();
                        Modifier buttonBoxMaterialized = ComposedModifierKt.materializeModifier(contentComposer, buttonBoxModifier);
                        Function0 buttonBoxConstructor = detailsNode.getConstructor();
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(buttonBoxConstructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer buttonBoxUpdater = contentComposer;
                        ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxPolicy, detailsNode.getSetMeasurePolicy());
                        ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxLocals, detailsNode.getSetResolvedCompositionLocals());
                        Function2 buttonBoxSetKeyHash = detailsNode.getSetCompositeKeyHash();
                        if (buttonBoxUpdater.getInserting() || !Intrinsics.areEqual(buttonBoxUpdater.rememberedValue(), buttonBoxKeyHash)) {
                            buttonBoxUpdater.updateRememberedValue(buttonBoxKeyHash);
                            buttonBoxUpdater.apply(buttonBoxKeyHash, buttonBoxSetKeyHash);
                        }
                        ComposeJava.updaterSet(buttonBoxUpdater, buttonBoxMaterialized, detailsNode.getSetModifier());
                        // The continue button takes half the box width and calls onContinue when
                        // clicked.
                        ContinueButtonKt.ContinueButton(onContinue, SizeKt.fillMaxWidth(textCompanion, 0.5f), null, contentComposer, 48, 4);
                        // These three endNode calls close, in order, the button box, the details
                        // column and the outer column. Dropping or reordering one would unbalance
                        // the node tree.
                        contentComposer.endNode();
                        contentComposer.endNode();
                        contentComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        invoke((Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }
                }, restarted, 54), restarted, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda registered on it re-enters with the same arguments.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> promotionContentRestart(promotion, onContinueClicked, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-entry point for scoped recomposition. OR-ing in bit 1 forces the skip check to fail, so
     * the body runs again, and updateChangedFlags adapts the saved change bits for the restart.
     */
    private static final Unit promotionContentRestart(Promotion.BannerPromotion promotion, Function0 onContinueClicked, int changed, Composer composer, int force) {
        promotionContent(promotion, onContinueClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out each child emitted by content at the position given by the matching pair in
     * offsets. Each pair holds a horizontal and a vertical fraction of the available size.
     */
    public static final void promotionHeader(final List offsets, final Function2 content, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(offsets, "offsets");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restarted = composer.startRestartGroup(-361286819);
        if ((changed & 6) == 0) {
            dirty = (restarted.changedInstance(offsets) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-361286819, dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.promotion.ui.screen.DinoPromotionHeader (DinosaurPromotionContent.kt:135)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The replace group keeps the remembered measure policy in a fixed slot.
            restarted.startReplaceGroup(-288090485);
            boolean offsetsChanged = restarted.changedInstance(offsets);
            Object remembered = restarted.rememberedValue();
            // The policy is rebuilt on first composition or when a different offsets instance
            // arrives. Otherwise the remembered policy, which captured the earlier list, is
            // reused.
            if (offsetsChanged || remembered == Composer.Companion.getEmpty()) {
                // Places every child at its offset fraction, measured from the bottom-left corner
                remembered = new BoxedConstraintsMeasurePolicy() {
                    // Children and offsets are matched by index, so offsets needs at least as many
                    // entries as there are children, or get throws. x grows from the left edge. y
                    // subtracts both the child's height and the vertical fraction of the layout
                    // height from the layout height, so the fraction lifts the child's bottom
                    // edge. For example, with a 1000 by 400 layout, the pair (0.2, 0.1) and a
                    // child 100 high: x = 200 and y = 400 - (100 + 40) = 260, so the child's
                    // bottom sits 40 px above the layout's bottom.
                    private static final Unit placeChildren(List placeables, List barOffsets, Object constraints, Placeable.PlacementScope layout) {
                        Intrinsics.checkNotNullParameter(layout, "$this$layout");
                        Iterator iterator = placeables.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            Placeable placeable = (Placeable) item;
                            Pair offset = (Pair) barOffsets.get(index);
                            float horizontalFraction = ((Number) offset.getFirst()).floatValue();
                            float verticalFraction = ((Number) offset.getSecond()).floatValue();
                            int x = (int) (horizontalFraction * ComposeJava.maxWidth(constraints));
                            // placeRelative mirrors x in right-to-left layouts.
                            layout.placeRelative(placeable, x, (int) (ComposeJava.maxHeight(constraints) - (placeable.getHeight() + verticalFraction * ComposeJava.maxHeight(constraints))), 0.0f);
                            index = nextIndex;
                        }
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final MeasureResult measure(MeasureScope layoutScope, List measurables, Object constraints) {
                        Intrinsics.checkNotNullParameter(layoutScope, "$this$Layout");
                        Intrinsics.checkNotNullParameter(measurables, "measurables");
                        List placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
                        Iterator iterator = measurables.iterator();
                        while (iterator.hasNext()) {
                            placeables.add(ComposeJava.measure((Measurable) iterator.next(), constraints));
                        }
                        return layoutScope.layout(ComposeJava.maxWidth(constraints), ComposeJava.maxHeight(constraints), MapsKt.emptyMap(),
                                placementScope -> placeChildren(placeables, offsets, constraints, (Placeable.PlacementScope) placementScope));
                    }
                };
                restarted.updateRememberedValue(remembered);
            }
            final MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            restarted.endReplaceGroup();
            final int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            final CompositionLocalMap locals = restarted.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restarted, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // Copies the content lambda's change bits out of dirty so they can be passed on. For
            // example, an unchanged content gives dirty bits 16: 16 >> 3 & 14 = 2, then (2 | 48)
            // << 6 & 896 = 128, then 128 | 6 = 134. At the call, 134 >> 6 & 14 = 2, so content
            // sees "unchanged" and may skip. A static content (48) arrives at the call as 6 in the
            // same way.
            int contentChanged = (dirty >> 3 & 14 | 48) << 6 & 896 | 6;
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(constructor);
            } else {
                restarted.useNode();
            }
            Composer updater = restarted;
            ComposeJava.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, locals, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeJava.updaterSet(updater, materialized, node.getSetModifier());
            // Content emits its children into the node created just above, and these are the
            // children the remembered policy places.
            content.invoke(restarted, contentChanged >> 6 & 14);
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart in the same way as promotionContent does.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, force) -> DinosaurPromotionContentKt.promotionHeaderRestart(offsets, content, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Same restart path as promotionContentRestart: bit 1 forces the body to run.
     */
    private static final Unit promotionHeaderRestart(List offsets, Function2 content, int changed, Composer composer, int force) {
        promotionHeader(offsets, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
