package app.minigames.ui;

import C.H_2;
import C.I_2;

import I0.y_2;

import L0.M_2;

import O0.B_2;

import X0.i_2;
import X0.j_2;
import X0.t_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.runtime.L1_2;
import androidx.compose.runtime.O_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.v0_2;
import androidx.compose.runtime.w1_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.q0_2;

import app.minigames.model.MiniGame;
import composables.BackButtonKt;
import app.ui.components.ScreenHeaderKt;
import app.ui.image.BitmapResourcesKt;
import app.ui.modifiers.ClickModifiersKt;
import app.ui.overlays.OverlaysKt;
import app.ui.theme.AppTheme;
import app.ui.theme.TextScalingKt;

import b1.F_2;
import b1.J_2;
import b1.o_2;
import b1.r_2;

import i8.D_2;

import j$.time.Duration;

import j0.c1_2;

import j8.u_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import l0.g_2;

import v8.l_2;
import v8.q_2;

import w8.p_2;

import x.G_2;
import x.s_2;

import z0.A_2;
import z0.C_2;
import z0.E_2;

/**
 * Composables for the mini-game list screen and for the single card it shows for each game.
 */
public abstract class MiniGamesScreenKt {
    /**
     * Bits 0x6 of n describe miniGame and bits 0x30 describe onClick. Within each pair, 2 means
     * "same as last time" and 4 means "changed". The card's width is half of one dimension
     * resource and its height is another, and the background bitmap is requested at that size.
     */
    public static final void MiniGameCard(final MiniGame miniGame, final l_2 onClick, m_2 composer, final int n) {
        p_2.f(miniGame, "miniGame");
        p_2.f(onClick, "onClick");
        composer = composer.p(1936649365);
        int n2;
        // The caller left this parameter's bits empty, so the card compares it itself: 4 if it
        // changed, 2 if not.
        if ((n & 0x6) == 0) {
            n2 = ((composer.S(miniGame)) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composer.l(onClick) ? 32 : 16);
        }
        // The body is skipped only when both parameters report "same" (0x2 | 0x10 = 0x12) and the
        // composer allows skipping. Bit 0x1 is inside the 0x13 mask, so when it is set the
        // comparison fails and the body runs.
        if (((n2 & 0x13) != 0x12 || !composer.s())) {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(1936649365, n2, -1, "com.example.developer.dinosaurencyclopedia.minigames.main.compose.MiniGameCard (MiniGamesScreen.kt:130)");
            }
            // The width is half of the dimension, for example 300dp gives a 150dp card. The height
            // is used unchanged.
            final long cardSize = j_2.a(i_2.i(G0.e_2.a(2131165299, composer, 6) / 2), G0.e_2.a(2131165298, composer, 6));
            // The bitmap is requested at the card's own width and height, because drawBitmapBehind
            // paints it unscaled from the origin.
            final c1_2 background = BitmapResourcesKt.imageBitmapResource(2131230938, X0.l_2.d(cardSize), X0.l_2.c(cardSize), composer, 6);
            final d_2.a_2 companion = d_2.a_5;
            final d_2 sizeModifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.foundation.layout.p_2.o(companion, X0.l_2.d(cardSize)), X0.l_2.c(cardSize));
            composer.T(108834757);
            // The click lambda is remembered and rebuilt only when miniGame or onClick is reported
            // as changed. Otherwise the cached instance is reused, so the clickable modifier stays
            // equal between passes.
            final int n3 = ((n2 & 0xE) == 4 ? 1 : 0) | ((n2 & 0x70) == 32 ? 1 : 0);
            Object f = composer.f();
            if (n3 != 0 || f == m_2.a.a()) {
                f = (v8.a_2) (() -> invokeOnClick(onClick, miniGame));
                composer.J(f);
            }
            final v8.a_2 clickAction = (v8.a_2) f;
            composer.I();
            final d_2 clickModifier = ClickModifiersKt.clickable(sizeModifier, clickAction);
            composer.T(108836430);
            // The draw lambda closes over the bitmap, so it is rebuilt only when a different
            // bitmap instance is returned.
            final boolean b3 = composer.l(background);
            Object f2 = composer.f();
            if (b3 || f2 == m_2.a.a()) {
                f2 = (l_2) (given -> drawBitmapBehind(background, (g_2) given));
                composer.J(f2);
            }
            final l_2 drawAction = (l_2) f2;
            composer.I();
            final d_2 drawModifier = androidx.compose.ui.draw.a_2.a(clickModifier, drawAction);
            final A_2 boxPolicy = f_2.g(c0.d_2.a.o(), false);
            final int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            final z_2 localMap = composer.D();
            final d_2 materialized = androidx.compose.ui.c_2.e(composer, drawModifier);
            final B0.g_2.a_2 nodeCompanion = B0.g_2.a_5;
            final v8.a_2 factory = nodeCompanion.a();
            // The steps from here to the last L1_2.c call must keep their order. The node is
            // opened, created or reused, and then given its policy, locals, key hash and modifier,
            // in that order.
            if (!Objects.nonNull(composer.u())) {
                androidx.compose.runtime.i_2.c();
            }
            composer.r();
            // The factory is used only on the branch where m() is true. Otherwise the existing
            // node is reused.
            if (composer.m()) {
                composer.G(factory);
            }
            else {
                composer.F();
            }
            final m_2 updater = L1_2.a(composer);
            L1_2.c(updater, boxPolicy, nodeCompanion.c());
            L1_2.c(updater, localMap, nodeCompanion.e());
            final v8.p_2 setHash = nodeCompanion.b();
            // The key hash is written only for a new node or when the stored value differs. This
            // avoids a write on every pass.
            if (updater.m() || !p_2.a(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.k(compositeKeyHash, setHash);
            }
            L1_2.c(updater, materialized, nodeCompanion.d());
            final h_2 boxScope = h_2.a;
            final d_2 fillModifier = androidx.compose.foundation.layout.p_2.f(companion, 0.0F, 1, null);
            composer.T(-1003410150);
            composer.T(212064437);
            composer.I();
            final X0.e_2 density = (X0.e_2) composer.z(q0_2.d());
            Object f3 = composer.f();
            final m_2.a_2 empty = m_2.a;
            // Each of these objects is created once, the first time the slot is empty, and then
            // kept. The measurer therefore keeps the density it was built with, even if the
            // density changes later.
            if (f3 == empty.a()) {
                f3 = new F_2(density);
                composer.J(f3);
            }
            final F_2 measurer = (F_2) f3;
            Object f5 = composer.f();
            if (f5 == empty.a()) {
                f5 = new o_2();
                composer.J(f5);
            }
            final o_2 scope = (o_2) f5;
            Object h = composer.f();
            if (h == empty.a()) {
                h = w1_2.g(Boolean.FALSE, null, 2, null);
                composer.J(h);
            }
            final v0_2 remeasureState = (v0_2) h;
            Object f6 = composer.f();
            if (f6 == empty.a()) {
                f6 = new r_2(scope);
                composer.J(f6);
            }
            final r_2 constraintSet = (r_2) f6;
            Object b5 = composer.f();
            if (b5 == empty.a()) {
                b5 = w1_2.f(D_2.a, w1_2.h());
                composer.J(b5);
            }
            final v0_2 contentTracker = (v0_2) b5;
            // The policy is rebuilt when the measurer instance changes. 257 is the same value
            // passed to measurer.i below.
            final boolean changed = composer.l(measurer) | composer.h(257);
            Object o = composer.f();
            if (changed || o == empty.a()) {
                o = new A_2() {
                    @Override
                    public final C_2 b(final E_2 measureScope, final List measurables, final long constraints) {
                        final LinkedHashMap placeables = new LinkedHashMap<>();
                        // The value is read and discarded. The read exists so that writes to
                        // contentTracker, made by ConstraintLayoutContent, cause this block to
                        // measure again.
                        contentTracker.getValue_2();
                        final long layoutSize = measurer.i(constraints, measureScope.getLayoutDirection(), constraintSet, measurables, placeables, 257);
                        // This read is discarded too. Flipping remeasureState in RemeasureRequest
                        // therefore re-runs the measure.
                        remeasureState.getValue_2();
                        // Placement is handed to PlaceChildrenBlock with the same placeables map
                        // that measurer.i filled in this call. It must be that same map instance.
                        return z0.D_2.b(measureScope, t_2.g(layoutSize), t_2.f(layoutSize), null, new PlaceChildrenBlock(measurer, measurables, placeables), 4, null);
                    }
                };
                composer.J(o);
            }
            final A_2 measurePolicy = (A_2) o;
            Object f7 = composer.f();
            if (f7 == empty.a()) {
                // Flips the remeasure flag and marks the constraint set as changed
                final class RemeasureRequest extends w8.r_2 implements v8.a_2 {
                    public RemeasureRequest() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        this.invoke_2();
                        return D_2.a;
                    }

                    public final void invoke_2() {
                        // The flag's value has no meaning of its own. Only the change matters,
                        // because the measure block reads it.
                        remeasureState.setValue(!(Boolean) remeasureState.getValue_2());
                        constraintSet.j(true);
                    }
                }
                f7 = new RemeasureRequest();
                composer.J(f7);
            }
            final v8.a_2 onHelpersChanged = (v8.a_2) f7;
            final boolean b6 = composer.l(measurer);
            Object f8 = composer.f();
            // The semantics block captures the measurer, so it is rebuilt only when the measurer
            // changes.
            if (b6 || f8 == empty.a()) {
                final class DesignInfoSemantics extends w8.r_2 implements l_2 {
                    public DesignInfoSemantics() {
                        super(1);
                    }

                    public final void applySemantics(final y_2 receiver) {
                        J_2.a(receiver, measurer);
                    }

                    @Override
                    public Object invoke(final Object o) {
                        this.applySemantics((y_2) o);
                        return D_2.a;
                    }
                }
                f8 = new DesignInfoSemantics();
                composer.J(f8);
            }
            final class ConstraintLayoutContent extends w8.r_2 implements v8.p_2 {
                public ConstraintLayoutContent() {
                    super(2);
                }

                public final void content(final m_2 innerComposer, final int flags) {
                    // The content is skipped when its flags report no change and the composer
                    // allows skipping.
                    if ((flags & 0x3) == 0x2 && innerComposer.s()) {
                        innerComposer.y();
                        return;
                    }
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.P(1200550679, flags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                    }
                    // This write happens on every composition of the content, and the measure
                    // block reads it. Recomposing the content therefore always leads to a new
                    // measure.
                    contentTracker.setValue(D_2.a);
                    // The value is taken before the refs and constraints are built, so it can be
                    // compared once they are done.
                    final int helpersHash = scope.i();
                    scope.j();
                    final o_2 layoutScope = scope;
                    innerComposer.T(2101738364);
                    final o_2.b_2 refs = layoutScope.n();
                    final b1.i_2 imageRef = refs.a();
                    final b1.i_2 titleRef = refs.e();
                    final b1.i_2 descriptionRef = refs.f();
                    // The image's constraints are tied to this guideline, which is built from a
                    // dimension resource.
                    final b1.l_2.c_2 guideline = layoutScope.e(G0.e_2.a(2131165423, innerComposer, 6));
                    final d_2.a_2 companion2 = d_2.a_5;
                    final d_2 imageModifier = androidx.compose.foundation.layout.p_2.c(companion2, 0.5F);
                    innerComposer.T(-624930815);
                    // TitleConstraints is the block applied to imageRef here. It is rebuilt only
                    // when the guideline changes.
                    final boolean s = innerComposer.S(guideline);
                    Object f2 = innerComposer.f();
                    if (s || f2 == m_2.a.a()) {
                        f2 = new TitleConstraints(guideline);
                        innerComposer.J(f2);
                    }
                    final l_2 imageConstraints = (l_2) f2;
                    innerComposer.I();
                    final d_2 constrainedImage = layoutScope.l(imageModifier, imageRef, imageConstraints);
                    final z0.h_2 contentScale = z0.h_2.a.e();
                    s_2.a(G0.d_2.c(miniGame.getImageRes(), innerComposer, 0), null, constrainedImage, null, contentScale, 0.0F, null, innerComposer, 24624, 104);
                    final d_2 titlePadding = androidx.compose.foundation.layout.m_2.m(companion2, G0.e_2.a(2131165318, innerComposer, 6), 0.0F, G0.e_2.a(2131165315, innerComposer, 6), 0.0F, 10, null);
                    innerComposer.T(-624910256);
                    // ImageConstraints is applied to titleRef. It anchors to imageRef, so it is
                    // keyed on that ref.
                    final boolean s2 = innerComposer.S(imageRef);
                    Object f3 = innerComposer.f();
                    if (s2 || f3 == m_2.a.a()) {
                        f3 = new ImageConstraints(imageRef);
                        innerComposer.J(f3);
                    }
                    final l_2 titleConstraints = (l_2) f3;
                    innerComposer.I();
                    final d_2 titleModifier = layoutScope.l(titlePadding, titleRef, titleConstraints);
                    final String title = G0.i_2.a(miniGame.getTitleRes(), innerComposer, 0);
                    final AppTheme theme = AppTheme.INSTANCE;
                    final M_2 titleStyle = theme.getTitleStyle(innerComposer, 6);
                    final I.i_2.a_2 autoSize = I.i_2.a;
                    final long maxFontSize = TextScalingKt.scaledTextStyle(theme.getTitleStyle(innerComposer, 6), innerComposer, 0).l();
                    // Auto-size runs from 10dp, converted to sp, up to the font size of the scaled
                    // title style. This lets a long title shrink to fit instead of being clipped
                    // at a fixed size.
                    I.c_2.c(title, titleModifier, titleStyle, null, 0, false, 2, 0, null,
                            I.i_2.a_2.b(autoSize, TextScalingKt.dpToSp(i_2.i(10), innerComposer, 6), maxFontSize, 0L, 4, null), innerComposer, 1572864, 440);
                    final d_2 descriptionPadding = androidx.compose.foundation.layout.m_2.j(companion2, G0.e_2.a(2131165318, innerComposer, 6), G0.e_2.a(2131165325, innerComposer, 6));
                    innerComposer.T(-624881590);
                    // LabelConstraints anchors to both the title and the image, so a change in
                    // either ref rebuilds it.
                    final boolean s3 = innerComposer.S(titleRef) | innerComposer.S(imageRef);
                    Object f4 = innerComposer.f();
                    if (s3 || f4 == m_2.a.a()) {
                        f4 = new LabelConstraints(titleRef, imageRef);
                        innerComposer.J(f4);
                    }
                    final l_2 descriptionConstraints = (l_2) f4;
                    innerComposer.I();
                    final d_2 descriptionModifier = layoutScope.l(descriptionPadding, descriptionRef, descriptionConstraints);
                    N.o_2.b(G0.i_2.a(miniGame.getDescriptionRes(), innerComposer, 0), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null,
                            TextScalingKt.adaptiveTextStyle(M_2.c(theme.getBodyStyle(innerComposer, 6), 0L, 0L, B_2.D.b(), null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), innerComposer, 0),
                            innerComposer, 0, 0, 65532);
                    innerComposer.I();
                    // A different value after building the content means the constraint scope
                    // changed during this pass. onHelpersChanged is then passed to O_2.g so the
                    // layout is measured again.
                    if (scope.i() != helpersHash) {
                        O_2.g(onHelpersChanged, innerComposer, 6);
                    }
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.O();
                    }
                }

                @Override
                public Object m(final Object o, final Object o2) {
                    this.content((m_2) o, ((Number) o2).intValue());
                    return D_2.a;
                }
            }
            z0.t_2.a(I0.p_2.c(fillModifier, false, (l_2) f8, 1, null), X.d_2.d(1200550679, true, new ConstraintLayoutContent(), composer, 54), measurePolicy, composer,
                    48, 0);
            composer.I();
            composer.P();
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
        else {
            composer.y();
        }
        // This is null when there is no restart scope. Otherwise the registered lambda re-runs the
        // card with the same arguments.
        final b1_2 w = composer.w();
        if (w != null) {
            w.a((restartComposer, flags) -> updateMiniGameCard(miniGame, onClick, n, (m_2) restartComposer, (Integer) flags));
        }
    }
    
    /**
     * Re-runs MiniGameCard with the arguments it was first called with. Bit 0x1 is added to the
     * caller's flags before P0_2.a.
     */
    private static final D_2 updateMiniGameCard(final MiniGame miniGame, final l_2 onClick, final int n, final m_2 composer, final int n2) {
        MiniGameCard(miniGame, onClick, composer, P0_2.a(n | 0x1));
        return D_2.a;
    }
    
    /**
     * Passes the card's own game to the listener, so a single listener can serve every card.
     */
    private static final D_2 invokeOnClick(final l_2 clickListener, final MiniGame miniGame) {
        clickListener.invoke(miniGame);
        return D_2.a;
    }
    
    /**
     * The bitmap is drawn at the top-left corner, unscaled and with no paint. It covers the card
     * only because it was requested at the card's size.
     */
    private static final D_2 drawBitmapBehind(final c1_2 imageBitmap, final g_2 drawScope) {
        p_2.f(drawScope, "$this$drawBehind");
        j0.F_2.d(drawScope.A0().A()).drawBitmap(j0.O_2.b(imageBitmap), 0.0F, 0.0F, null);
        return D_2.a;
    }
    
    /**
     * changed may be null, in which case the duration block is hidden. Flag bits per parameter:
     * 0x6 changed, 0x30 list, 0x180 clickListener, 0xC00 onBackClick.
     */
    public static final void MiniGamesScreen(final Duration changed, final List list, final l_2 clickListener, final v8.a_2 onBackClick, m_2 composer, final int n) {
        p_2.f(list, "miniGames");
        p_2.f(clickListener, "onMiniGameClick");
        p_2.f(onBackClick, "onBackClick");
        composer = composer.p(1538914376);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = ((composer.l(changed)) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composer.l(list) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n2 |= (composer.l(clickListener) ? 256 : 128);
        }
        if ((n & 0xC00) == 0x0) {
            n2 |= (composer.l(onBackClick) ? 2048 : 1024);
        }
        // 0x492 is the "same" bit of all four parameters (0x2 + 0x10 + 0x80 + 0x400). 0x493 adds
        // bit 0x1, so a forced call never skips.
        if ((n2 & 0x493) != 0x492 || !composer.s()) {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(1538914376, n2, -1, "com.example.developer.dinosaurencyclopedia.minigames.main.compose.MiniGamesScreen (MiniGamesScreen.kt:62)");
            }
            ((C.e_2) null).a(null, null, false, X.d_2.d(1577814194, true, new q_2() {
                public final void content(final C.f_2 $this$BoxWithConstraints, final m_2 boxComposer, final int flags) {
                    p_2.f($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    int boxFlags = flags;
                    // Only the box scope is a parameter here, so only bits 0x6 are checked.
                    if ((flags & 0x6) == 0x0) {
                        boxFlags |= (boxComposer.S($this$BoxWithConstraints) ? 4 : 2);
                    }
                    if ((boxFlags & 0x13) != 0x12 || !boxComposer.s()) {
                        if (androidx.compose.runtime.p_2.H()) {
                            androidx.compose.runtime.p_2.P(1577814194, boxFlags, -1, "com.example.developer.dinosaurencyclopedia.minigames.main.compose.MiniGamesScreen.<anonymous> (MiniGamesScreen.kt:64)");
                        }
                        final d_2.a_2 companion = d_2.a_5;
                        final d_2 fillModifier = androidx.compose.foundation.layout.p_2.f(companion, 0.0F, 1, null);
                        // The full-screen background is composed first, so everything after it is
                        // drawn on top.
                        s_2.a(G0.d_2.c(2131230937, boxComposer, 6), null, fillModifier, null, z0.h_2.a.a(), 0.0F, null, boxComposer, 25008, 104);
                        final d_2 columnModifier = G_2.e(androidx.compose.foundation.layout.p_2.b(androidx.compose.foundation.layout.p_2.h(companion,
                                0.0F, 1, null), 0.0F, $this$BoxWithConstraints.e(), 1, null), G_2.a(0, boxComposer, 0, 1), false,
                                null, false, 14, null);
                        final c0.d_2.a_2 alignments = c0.d_2.a;
                        final c0.d_2.b_2 columnAlignment = alignments.g();
                        final C.a_2 arrangement = ((C.a_2) null).a;
                        final A_2 columnPolicy = ((C.h_2) null).a(arrangement.f(), columnAlignment, boxComposer, 48);
                        final int compositeKeyHash = androidx.compose.runtime.i_2.a(boxComposer, 0);
                        final z_2 localMap = boxComposer.D();
                        final d_2 materialized = androidx.compose.ui.c_2.e(boxComposer, columnModifier);
                        final B0.g_2.a_2 nodeCompanion = B0.g_2.a_5;
                        final v8.a_2 factory = nodeCompanion.a();
                        if (!Objects.nonNull(boxComposer.u())) {
                            androidx.compose.runtime.i_2.c();
                        }
                        boxComposer.r();
                        if (boxComposer.m()) {
                            boxComposer.G(factory);
                        }
                        else {
                            boxComposer.F();
                        }
                        final m_2 updater = L1_2.a(boxComposer);
                        L1_2.c(updater, columnPolicy, nodeCompanion.c());
                        L1_2.c(updater, localMap, nodeCompanion.e());
                        final v8.p_2 setHash = nodeCompanion.b();
                        if (updater.m() || !p_2.a(updater.f(), compositeKeyHash)) {
                            updater.J(compositeKeyHash);
                            updater.k(compositeKeyHash, setHash);
                        }
                        L1_2.c(updater, materialized, nodeCompanion.d());
                        final C.l_2 columnScope = ((C.l_2) null).a;
                        I_2.a(androidx.compose.foundation.layout.p_2.i(companion, i_2.i(2)), boxComposer, 6);
                        ScreenHeaderKt.ScreenHeader(null, boxComposer, 0, 1);
                        // The duration area is shown only while a duration exists.
                        // AnimatedDurationContent still checks for null, because the content
                        // lambda is rebuilt with the current value, which is null while the area
                        // hides.
                        final boolean visible = changed != null;
                        v.d_2.d(columnScope, visible, null, null, null, null, X.d_2.d(1628436004, true, new AnimatedDurationContent(changed), boxComposer, 54),
                                boxComposer, 1572870, 30);
                        // This 1.0F spacer is paired with the identical one after the grid, so the
                        // leftover height is split evenly above and below it.
                        I_2.a(((C.j_2) null).a(columnScope, companion, 1.0F, false, 2, null), boxComposer, 0);
                        I_2.a(androidx.compose.foundation.layout.p_2.i(companion, G0.e_2.a(2131165315, boxComposer, 6)), boxComposer, 0);
                        final d_2 gridModifier = androidx.compose.foundation.layout.p_2.u(companion, null, false, 3, null);
                        final c0.d_2.b_2 gridAlignment = alignments.k();
                        final A_2 gridPolicy = ((C.h_2) null).a(arrangement.f(), gridAlignment, boxComposer, 48);
                        final int gridKeyHash = androidx.compose.runtime.i_2.a(boxComposer, 0);
                        final z_2 gridLocalMap = boxComposer.D();
                        final d_2 gridMaterialized = androidx.compose.ui.c_2.e(boxComposer, gridModifier);
                        final v8.a_2 gridFactory = nodeCompanion.a();
                        if (!Objects.nonNull(boxComposer.u())) {
                            androidx.compose.runtime.i_2.c();
                        }
                        boxComposer.r();
                        if (boxComposer.m()) {
                            boxComposer.G(gridFactory);
                        }
                        else {
                            boxComposer.F();
                        }
                        final m_2 gridUpdater = L1_2.a(boxComposer);
                        L1_2.c(gridUpdater, gridPolicy, nodeCompanion.c());
                        L1_2.c(gridUpdater, gridLocalMap, nodeCompanion.e());
                        final v8.p_2 gridSetHash = nodeCompanion.b();
                        if (gridUpdater.m() || !p_2.a(gridUpdater.f(), gridKeyHash)) {
                            gridUpdater.J(gridKeyHash);
                            gridUpdater.k(gridKeyHash, gridSetHash);
                        }
                        L1_2.c(gridUpdater, gridMaterialized, nodeCompanion.d());
                        boxComposer.T(633152184);
                        // Two cards per row
                        for (List row : (List<List>) u_2.b0(list, 2)) {
                            final d_2.a_2 rowCompanion = d_2.a_5;
                            final A_2 rowPolicy = ((C.D_2) null).b(((C.a_2) null).a.e(), c0.d_2.a.l(), boxComposer, 0);
                            final int rowKeyHash = androidx.compose.runtime.i_2.a(boxComposer, 0);
                            final z_2 rowLocalMap = boxComposer.D();
                            final d_2 rowMaterialized = androidx.compose.ui.c_2.e(boxComposer, rowCompanion);
                            final B0.g_2.a_2 rowNode = B0.g_2.a_5;
                            final v8.a_2 rowFactory = rowNode.a();
                            if (!Objects.nonNull(boxComposer.u())) {
                                androidx.compose.runtime.i_2.c();
                            }
                            boxComposer.r();
                            if (boxComposer.m()) {
                                boxComposer.G(rowFactory);
                            }
                            else {
                                boxComposer.F();
                            }
                            final m_2 rowUpdater = L1_2.a(boxComposer);
                            L1_2.c(rowUpdater, rowPolicy, rowNode.c());
                            L1_2.c(rowUpdater, rowLocalMap, rowNode.e());
                            final v8.p_2 rowSetHash = rowNode.b();
                            if (rowUpdater.m() || !p_2.a(rowUpdater.f(), rowKeyHash)) {
                                rowUpdater.J(rowKeyHash);
                                rowUpdater.k(rowKeyHash, rowSetHash);
                            }
                            L1_2.c(rowUpdater, rowMaterialized, rowNode.d());
                            final H_2 rowScope = H_2.a;
                            final MiniGame miniGame = (MiniGame) u_2.o0(row, 0);
                            // Each slot has its own group key, so a missing first or second card
                            // does not shift the other card's slot.
                            boxComposer.T(1811486243);
                            if (miniGame != null) {
                                MiniGamesScreenKt.MiniGameCard(miniGame, clickListener, boxComposer, 0);
                                final D_2 unit = D_2.a;
                            }
                            boxComposer.I();
                            final MiniGame miniGame2 = (MiniGame) u_2.o0(row, 1);
                            boxComposer.T(1811488963);
                            // The second entry is null when the row holds only one game, and then
                            // no card is composed for it.
                            if (miniGame2 != null) {
                                MiniGamesScreenKt.MiniGameCard(miniGame2, clickListener, boxComposer, 0);
                                final D_2 unit = D_2.a;
                            }
                            boxComposer.I();
                            boxComposer.P();
                        }
                        boxComposer.I();
                        boxComposer.P();
                        final d_2.a_2 companion2 = d_2.a_5;
                        I_2.a(((C.j_2) null).a(columnScope, companion2, 1.0F, false, 2, null), boxComposer, 0);
                        I_2.a(androidx.compose.foundation.layout.p_2.i(companion2, G0.e_2.a(2131165315, boxComposer, 6)), boxComposer, 0);
                        boxComposer.P();
                        final c0.d_2.a_2 alignments2 = c0.d_2.a;
                        // The overlays and the back button are composed after the column, so they
                        // are drawn above it within the box.
                        OverlaysKt.LeadingOverlay($this$BoxWithConstraints.b(companion2, alignments2.n()), boxComposer, 0, 0);
                        OverlaysKt.TrailingOverlay($this$BoxWithConstraints.b(companion2, alignments2.c()), boxComposer, 0, 0);
                        BackButtonKt.BackButton(onBackClick, boxComposer, 0);
                        if (androidx.compose.runtime.p_2.H()) {
                            androidx.compose.runtime.p_2.O();
                        }
                    }
                    else {
                        boxComposer.y();
                    }
                }
                
                @Override
                public Object e(final Object o, final Object o2, final Object o3) {
                    this.content((C.f_2) o, (m_2) o2, ((Number) o3).intValue());
                    return D_2.a;
                }
            }, composer, 54), composer, 3072, 7);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
        else {
            composer.y();
        }
        final b1_2 w = composer.w();
        if (w != null) {
            w.a((restartComposer, flags) -> updateMiniGamesScreen(changed, list, clickListener, onBackClick, n, (m_2) restartComposer, (Integer) flags));
        }
    }
    
    /**
     * Re-runs MiniGamesScreen with its original arguments. Bit 0x1 is added to the caller's flags
     * before P0_2.a.
     */
    private static final D_2 updateMiniGamesScreen(final Duration duration, final List list, final l_2 clickListener, final v8.a_2 onBackClick, final int n, final m_2 composer, final int n2) {
        MiniGamesScreen(duration, list, clickListener, onBackClick, composer, P0_2.a(n | 0x1));
        return D_2.a;
    }
}
