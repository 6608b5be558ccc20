package promotion.screen;

import B0.ComposeUiNode;

import C.Arrangement;
import C.ColumnKt;
import C.ColumnScopeInstance;

import G0.PainterResources_androidKt;
import G0.PrimitiveResources_androidKt;
import G0.StringResources_androidKt;

import L0.TextStyle;

import N.TextKt;

import V0.TextAlign;

import X.ComposableLambdaKt;

import X0.Constraints;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.Alignment;

import i8.Pair;
import i8.TuplesKt;
import i8.Unit;

import j8.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import promotion.components.ContinueButtonKt;
import promotion.components.NumberBadgeKt;
import promotion.model.Promotion;

import app.ui.dialog.DialogBackgroundKt;
import ui.theme.DinoColors;
import ui.theme.DinoTypography;

import v8.Function0;
import v8.Function2;

import w8.Intrinsics;

import x.ImageKt;

import z0.ContentScale;
import z0.Measurable;
import z0.MeasurePolicy;
import z0.MeasureResult;
import z0.MeasureScope;
import z0.Placeable;

public abstract class DinosaurPromotionContentKt {
    /**
     * Emits the banner promotion dialog: a header half with background, positioned bars and title,
     * and a details half with label, optional badge and continue button. Both parameters must be
     * non-null; the checks below throw otherwise.
     */
    public static final void promotionContent(final Promotion.BannerPromotion promotion, final Function0 onContinueClicked, Composer composer, final int changed) {
        int dirty;
        Intrinsics.f(promotion, "promotion");
        Intrinsics.f(onContinueClicked, "onContinueClicked");
        Composer restarted = composer.p(-950358058);
        // Each parameter has its own bit group in changed: 6 for promotion, 48 for
        // onContinueClicked. An empty group means the caller gave no verdict, so this method
        // compares the value itself and records 4/32 for "differs" or 2/16 for "same".
        if ((changed & 6) == 0) {
            dirty = (restarted.S(promotion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.l(onContinueClicked) ? 32 : 16;
        }
        // 19 masks bit 1 plus the two "same" bits. The result is 18 (2 | 16) only when both
        // parameters are unchanged and bit 1 is clear, and only then can the layout below be
        // passed over.
        if ((dirty & 19) == 18 && restarted.s()) {
            restarted.y();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-950358058, dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.promotion.ui.screen.DinosaurPromotionContent (DinosaurPromotionContent.kt:43)");
            }
            // Read here, outside the dialog lambda, so the content can pass it to getLabel.
            final Context localContext = (Context) restarted.z(AndroidCompositionLocals_androidKt.g());
            DialogBackgroundKt.DialogBackground(null, ComposableLambdaKt.d(-1590316558, true, new Function2() {
                    public final void invoke(Composer contentComposer, int contentChanged) {
                        if ((contentChanged & 3) == 2 && contentComposer.s()) {
                            contentComposer.y();
                            return;
                        }
                        if (ComposerKt.H()) {
                            ComposerKt.P(-1590316558, contentChanged, -1,
                                    "com.example.jdoe.dinosaurencyclopedia.promotion.ui.screen.DinosaurPromotionContent.<anonymous> (DinosaurPromotionContent.kt:46)");
                        }
                        Modifier.Companion companion = Modifier.a_5;
                        Modifier columnModifier = SizeKt.f(companion, 0.0f, 1, null);
                        Alignment.Companion alignment = Alignment.a;
                        Alignment.Horizontal centerHorizontally = alignment.g();
                        Promotion.BannerPromotion bannerPromotion = promotion;
                        Context context = localContext;
                        Function0 onContinue = onContinueClicked;
                        // The outer column centres its children horizontally and fills the
                        // available size. Its header box and details column each take the same
                        // 0.5f share.
                        MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.f(), centerHorizontally, contentComposer, 48);
                        int columnKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap columnLocals = contentComposer.D();
                        Modifier columnMaterialized = ComposedModifierKt.e(contentComposer, columnModifier);
                        ComposeUiNode.Companion node = ComposeUiNode.a_5;
                        Function0 columnConstructor = node.a();
                        if (!Objects.nonNull(contentComposer.u())) {
                            ComposablesKt.c();
                        }
                        contentComposer.r();
                        if (contentComposer.m()) {
                            contentComposer.G(columnConstructor);
                        } else {
                            contentComposer.F();
                        }
                        Composer columnUpdater = Updater.a(contentComposer);
                        Updater.c(columnUpdater, columnPolicy, node.c());
                        Updater.c(columnUpdater, columnLocals, node.e());
                        Function2 columnSetKeyHash = node.b();
                        if (columnUpdater.m() || !Intrinsics.a(columnUpdater.f(), columnKeyHash)) {
                            columnUpdater.J(columnKeyHash);
                            columnUpdater.k(columnKeyHash, columnSetKeyHash);
                        }
                        Updater.c(columnUpdater, columnMaterialized, node.d());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // Opens the header box. It stays open through the title text and is closed
                        // just after it.
                        Modifier headerBoxModifier = SizeKt.h(g0.a_2.b(C.j_2.a(columnScope, companion, 0.5f, false, 2, null)), 0.0f, 1, null);
                        MeasurePolicy headerBoxPolicy = BoxKt.g(alignment.m(), false);
                        int headerBoxKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap headerBoxLocals = contentComposer.D();
                        Modifier headerBoxMaterialized = ComposedModifierKt.e(contentComposer, headerBoxModifier);
                        Function0 headerBoxConstructor = node.a();
                        if (!Objects.nonNull(contentComposer.u())) {
                            ComposablesKt.c();
                        }
                        contentComposer.r();
                        if (contentComposer.m()) {
                            contentComposer.G(headerBoxConstructor);
                        } else {
                            contentComposer.F();
                        }
                        Composer headerBoxUpdater = Updater.a(contentComposer);
                        Updater.c(headerBoxUpdater, headerBoxPolicy, node.c());
                        Updater.c(headerBoxUpdater, headerBoxLocals, node.e());
                        Function2 headerBoxSetKeyHash = node.b();
                        if (headerBoxUpdater.m() || !Intrinsics.a(headerBoxUpdater.f(), headerBoxKeyHash)) {
                            headerBoxUpdater.J(headerBoxKeyHash);
                            headerBoxUpdater.k(headerBoxKeyHash, headerBoxSetKeyHash);
                        }
                        Updater.c(headerBoxUpdater, headerBoxMaterialized, node.d());
                        Modifier backgroundModifier = SizeKt.h(companion, 0.0f, 1, null);
                        ImageKt.a(PainterResources_androidKt.c(2131230926, contentComposer, 6), null, backgroundModifier, null, ContentScale.a.a(), 0.0f, null, contentComposer, 25008, 104);
                        // Offsets keep the order of getBars(), so the n-th child emitted by the
                        // bars content is placed with the n-th bar's offsets.
                        Iterable bars = bannerPromotion.getBars();
                        ArrayList offsets = new ArrayList<>(CollectionsKt.z(bars, 10));
                        for (Promotion.BannerPromotion.Bar bar : (Iterable<Promotion.BannerPromotion.Bar>) bars) {
                            offsets.add(TuplesKt.a(bar.getHorizontalOffset(), bar.getVerticalOffset()));
                        }
                        // The content lambda draws two images, so offsets must hold at least two
                        // entries or the header layout's index lookup throws.
                        DinosaurPromotionContentKt.promotionHeader(offsets, ComposableLambdaKt.d(-452581608, true, new PromotionBarsContent(bannerPromotion), contentComposer, 54), contentComposer, 48);
                        // Locale.ROOT keeps the uppercasing independent of the device language, so
                        // a Turkish locale does not turn "i" into a dotted capital.
                        String upperCase = StringResources_androidKt.a(2131951811, contentComposer, 6).toUpperCase(Locale.ROOT);
                        Intrinsics.e(upperCase, "toUpperCase(...)");
                        DinoTypography typography = DinoTypography.INSTANCE;
                        TextStyle titleStyle = typography.getHeadline(contentComposer, 6);
                        DinoColors colors = DinoColors.INSTANCE;
                        long titleColor = colors.getTextColor();
                        TextAlign.Companion textAlign = TextAlign.b;
                        int titleAlign = textAlign.a();
                        Modifier.Companion textCompanion = Modifier.a_5;
                        TextKt.b(upperCase, PaddingKt.m(textCompanion, 0.0f, PrimitiveResources_androidKt.a(2131165323, contentComposer, 6), 0.0f, 0.0f, 13, null), titleColor, 0L, null, null, null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 384, 0, 65016);
                        // Closes the header box; the title is its last child.
                        contentComposer.P();
                        // Horizontal padding uses the same dimension resource as the title's top
                        // padding, so both halves share one inset.
                        Modifier detailsModifier = SizeKt.h(PaddingKt.k(C.j_2.a(columnScope, textCompanion, 0.5f, false, 2, null), PrimitiveResources_androidKt.a(2131165323, contentComposer, 6), 0.0f, 2, null), 0.0f, 1, null);
                        Alignment.Companion detailsAlignment = Alignment.a;
                        Alignment.Horizontal detailsHorizontal = detailsAlignment.g();
                        MeasurePolicy detailsPolicy = ColumnKt.a(Arrangement.a.c(), detailsHorizontal, contentComposer, 54);
                        int detailsKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap detailsLocals = contentComposer.D();
                        Modifier detailsMaterialized = ComposedModifierKt.e(contentComposer, detailsModifier);
                        ComposeUiNode.Companion detailsNode = ComposeUiNode.a_5;
                        Function0 detailsConstructor = detailsNode.a();
                        if (!Objects.nonNull(contentComposer.u())) {
                            ComposablesKt.c();
                        }
                        contentComposer.r();
                        if (contentComposer.m()) {
                            contentComposer.G(detailsConstructor);
                        } else {
                            contentComposer.F();
                        }
                        Composer detailsUpdater = Updater.a(contentComposer);
                        Updater.c(detailsUpdater, detailsPolicy, detailsNode.c());
                        Updater.c(detailsUpdater, detailsLocals, detailsNode.e());
                        Function2 detailsSetKeyHash = detailsNode.b();
                        if (detailsUpdater.m() || !Intrinsics.a(detailsUpdater.f(), detailsKeyHash)) {
                            detailsUpdater.J(detailsKeyHash);
                            detailsUpdater.k(detailsKeyHash, detailsSetKeyHash);
                        }
                        Updater.c(detailsUpdater, detailsMaterialized, detailsNode.d());
                        C.I_2.a(textCompanion, contentComposer, 6);
                        // The label resource is formatted with the promotion's context-dependent
                        // label as its only argument.
                        String label = StringResources_androidKt.b(2131951871, new Object[]{bannerPromotion.getLabel(context)}, contentComposer, 6);
                        TextStyle labelStyle = typography.getBody(contentComposer, 6);
                        int labelAlign = textAlign.a();
                        TextKt.b(label, null, colors.getTextColor(), 0L, null, null, null, 0L, null, TextAlign.h(labelAlign), 0L, 0, false, 0, 0, null, labelStyle, contentComposer, 384, 0, 65018);
                        Number number = bannerPromotion.getBadgeNumber();
                        // The optional badge sits between T(...) and I(). These calls must stay
                        // paired around the null check so that adding or removing the badge stays
                        // inside its own bracket.
                        contentComposer.T(651852633);
                        if (number != null) {
                            NumberBadgeKt.NumberBadge(number.intValue(), contentComposer, 0);
                        }
                        contentComposer.I();
                        Modifier buttonBoxModifier = SizeKt.h(textCompanion, 0.0f, 1, null);
                        MeasurePolicy buttonBoxPolicy = BoxKt.g(detailsAlignment.c(), false);
                        int buttonBoxKeyHash = ComposablesKt.a(contentComposer, 0);
                        CompositionLocalMap buttonBoxLocals = contentComposer.D();
                        Modifier buttonBoxMaterialized = ComposedModifierKt.e(contentComposer, buttonBoxModifier);
                        Function0 buttonBoxConstructor = detailsNode.a();
                        if (!Objects.nonNull(contentComposer.u())) {
                            ComposablesKt.c();
                        }
                        contentComposer.r();
                        if (contentComposer.m()) {
                            contentComposer.G(buttonBoxConstructor);
                        } else {
                            contentComposer.F();
                        }
                        Composer buttonBoxUpdater = Updater.a(contentComposer);
                        Updater.c(buttonBoxUpdater, buttonBoxPolicy, detailsNode.c());
                        Updater.c(buttonBoxUpdater, buttonBoxLocals, detailsNode.e());
                        Function2 buttonBoxSetKeyHash = detailsNode.b();
                        if (buttonBoxUpdater.m() || !Intrinsics.a(buttonBoxUpdater.f(), buttonBoxKeyHash)) {
                            buttonBoxUpdater.J(buttonBoxKeyHash);
                            buttonBoxUpdater.k(buttonBoxKeyHash, buttonBoxSetKeyHash);
                        }
                        Updater.c(buttonBoxUpdater, buttonBoxMaterialized, detailsNode.d());
                        // The button is the only child of a full-width box, positioned by the
                        // box's alignment.
                        ContinueButtonKt.ContinueButton(onContinue, SizeKt.g(textCompanion, 0.5f), null, contentComposer, 48, 4);
                        // These three calls close the button box, the details column and the outer
                        // column, the reverse of the order they were opened.
                        contentComposer.P();
                        contentComposer.P();
                        contentComposer.P();
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                        }
                    }

                    @Override
                    public Object m(Object composerArg, Object changedArg) {
                        invoke((Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.a;
                    }
                }, restarted, 54), restarted, 48, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope updateScope = restarted.w();
        if (updateScope != null) {
            // On restart the same arguments are replayed. The original changed flags are passed
            // again with bit 1 set, not the computed dirty value.
            updateScope.a((nextComposer, force) -> promotionContentRestart(promotion, onContinueClicked, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit promotionContentRestart(Promotion.BannerPromotion promotion, Function0 onContinueClicked, int changed, Composer composer, int force) {
        promotionContent(promotion, onContinueClicked, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Lays out each child emitted by content at the position given by the matching entry of
     * offsets. offsets holds Pairs of numbers: a horizontal and a vertical fraction of the layout
     * size.
     */
    public static final void promotionHeader(final List offsets, final Function2 content, Composer composer, final int changed) {
        int dirty;
        Intrinsics.f(offsets, "offsets");
        Intrinsics.f(content, "content");
        Composer restarted = composer.p(-361286819);
        if ((changed & 6) == 0) {
            dirty = (restarted.l(offsets) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.l(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && restarted.s()) {
            restarted.y();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-361286819, dirty, -1,
                        "com.example.jdoe.dinosaurencyclopedia.promotion.ui.screen.DinoPromotionHeader (DinosaurPromotionContent.kt:135)");
            }
            Modifier.Companion companion = Modifier.a_5;
            restarted.T(-288090485);
            boolean offsetsChanged = restarted.l(offsets);
            Object remembered = restarted.f();
            // The policy captures offsets, so it is rebuilt whenever the comparison on offsets
            // reports a change. A kept policy would otherwise place children with the old
            // fractions.
            if (offsetsChanged || remembered == Composer.a.a()) {
                // Places every child at its offset fraction, measured from the bottom-left corner
                remembered = new MeasurePolicy() {
                    // Children are matched to offsets by index. More children than offsets throws
                    // IndexOutOfBoundsException; extra offsets are ignored.
                    private static final Unit placeChildren(List placeables, List barOffsets, long constraints, Placeable.PlacementScope layout) {
                        Intrinsics.f(layout, "$this$layout");
                        Iterator iterator = placeables.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.y();
                            }
                            Placeable placeable = (Placeable) item;
                            Pair offset = (Pair) barOffsets.get(index);
                            float horizontalFraction = ((Number) offset.a()).floatValue();
                            float verticalFraction = ((Number) offset.b()).floatValue();
                            // Fractions scale the layout's constraint size and are truncated
                            // toward zero. For example, 0.33 × 301 gives x = 99.
                            int x = (int) (horizontalFraction * Constraints.l(constraints));
                            // With k() = 400, a vertical fraction of 0.25 and g0() = 60, y = 400 −
                            // (60 + 100) = 240. Larger vertical fractions move the child up.
                            Placeable.PlacementScope.l(layout, placeable, x, (int) (Constraints.k(constraints) - (placeable.g0() + verticalFraction * Constraints.k(constraints))), 0.0f, 4, null);
                            index = nextIndex;
                        }
                        return Unit.a;
                    }

                    @Override
                    public final MeasureResult b(MeasureScope layoutScope, List measurables, long constraints) {
                        Intrinsics.f(layoutScope, "$this$Layout");
                        Intrinsics.f(measurables, "measurables");
                        // Every child is measured with the layout's own constraints, and the
                        // layout takes its size from those same constraints.
                        List placeables = new ArrayList<>(CollectionsKt.z(measurables, 10));
                        Iterator iterator = measurables.iterator();
                        while (iterator.hasNext()) {
                            placeables.add(((Measurable) iterator.next()).N(constraints));
                        }
                        return z0.D_2.b(layoutScope, Constraints.l(constraints), Constraints.k(constraints), null,
                                placementScope -> placeChildren(placeables, offsets, constraints, (Placeable.PlacementScope) placementScope), 4, null);
                    }
                };
                restarted.J(remembered);
            }
            final MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            restarted.I();
            final int keyHash = ComposablesKt.a(restarted, 0);
            final CompositionLocalMap locals = restarted.D();
            Modifier materialized = ComposedModifierKt.e(restarted, companion);
            ComposeUiNode.Companion node = ComposeUiNode.a_5;
            Function0 constructor = node.a();
            // Passes the content's own flag through. Dirty 32 ("content differs") becomes 4 and 16
            // becomes 2; the 48 and 6 terms are masked away before the shift back.
            int contentChanged = (dirty >> 3 & 14 | 48) << 6 & 896 | 6;
            if (!Objects.nonNull(restarted.u())) {
                ComposablesKt.c();
            }
            restarted.r();
            if (restarted.m()) {
                restarted.G(constructor);
            } else {
                restarted.F();
            }
            Composer updater = Updater.a(restarted);
            Updater.c(updater, measurePolicy, node.c());
            Updater.c(updater, locals, node.e());
            Function2 setKeyHash = node.b();
            if (updater.m() || !Intrinsics.a(updater.f(), keyHash)) {
                updater.J(keyHash);
                updater.k(keyHash, setKeyHash);
            }
            Updater.c(updater, materialized, node.d());
            content.m(restarted, contentChanged >> 6 & 14);
            restarted.P();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope updateScope = restarted.w();
        if (updateScope != null) {
            updateScope.a((nextComposer, force) -> DinosaurPromotionContentKt.promotionHeaderRestart(offsets, content, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Replays promotionHeader with the original changed flags and bit 1 set.
     */
    private static final Unit promotionHeaderRestart(List offsets, Function2 content, int changed, Composer composer, int force) {
        promotionHeader(offsets, content, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }
}
