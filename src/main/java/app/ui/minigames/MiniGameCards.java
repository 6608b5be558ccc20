package app.ui.minigames;

import C.H_2;
import C.I_2;
import C.f_2;
import C.w_2;

import L0.M_2;

import N4.b_2;

import V2.c_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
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
import androidx.compose.ui.draw.DrawModifierKt;

import i8.D_2;

import j0.F_2;
import j0.O_2;
import j0.c1_2;
import j0.s0_2;

import java.util.Objects;

import l0.g_2;

import v8.a_2;
import v8.l_2;
import v8.q_2;

import x.s_2;

import z0.A_2;

public abstract class MiniGameCards {

    public static final void MiniGamesCards(a_2 onMapClick, a_2 onScaleComparatorClick, Composer composer, int changed) {
        w8.p_2.f(onMapClick, "onMapClick");
        w8.p_2.f(onScaleComparatorClick, "onScaleComparatorClick");
        int dirty;
        Composer composerStartRestartGroup = composer.p(-1145608504);
        // Each parameter owns a 3-bit slot in changed: mask 6 (0x0E) for onMapClick and 48 (0x70)
        // for onScaleComparatorClick. The argument is compared only when the caller left its slot
        // empty, and the slot then gets 4 if the check reports a change, else 2.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.l(onMapClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.l(onScaleComparatorClick) ? 32 : 16;
        }
        // 19 covers bit 0 plus the low bit of both slots, and 18 is 2|16, meaning both arguments
        // were reported unchanged with bit 0 clear. Only then may the body be skipped; any other
        // pattern reruns it.
        if ((dirty & 19) != 18 || !composerStartRestartGroup.s()) {
            if (ComposerKt.H()) {
                ComposerKt.P(-1145608504, dirty, -1, "com.example.dev.dinosaurencyclopedia.inventory.ui.main.composables.MiniGamesCards (MiniGameCards.kt:49)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier cardModifier = PaddingKt.i(BackgroundKt.a(AspectRatioKt.b(SizeKt.o(modifierCompanion,
                    G0.e_2.a(2131165305, composerStartRestartGroup, 6)), 4.0F, false, 2, null),
                    G0.a_2.a(2131099683, composerStartRestartGroup, 6),
                    H.g_2.c(G0.e_2.a(2131165321, composerStartRestartGroup, 6))),
                    G0.e_2.a(2131165321, composerStartRestartGroup, 6));
            A_2 measurePolicy = C.D_2.b(C.a_2.a.d(), c0.d_2.a.l(), composerStartRestartGroup, 6);
            int groupId = ComposablesKt.a(composerStartRestartGroup, 0);
            CompositionLocalMap localState = composerStartRestartGroup.D();
            Modifier materialized = ComposedModifierKt.e(composerStartRestartGroup, cardModifier);
            B0.g_2.a_2 nodeCompanion = B0.g_2.a_5;
            a_2 factory = nodeCompanion.a();
            if (!Objects.nonNull(composerStartRestartGroup.u())) {
                ComposablesKt.c();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(factory);
            } else {
                composerStartRestartGroup.F();
            }
            Composer composerInit = Updater.a(composerStartRestartGroup);
            Updater.c(composerInit, measurePolicy, nodeCompanion.c());
            Updater.c(composerInit, localState, nodeCompanion.e());
            v8.p_2 setCompositeKeyHash = nodeCompanion.b();
            // The group id is written only when the node is new or the stored value differs, so an
            // unchanged node is not rewritten on every pass.
            if (composerInit.m() || !w8.p_2.a(composerInit.f(), groupId)) {
                composerInit.J(groupId);
                composerInit.k(groupId, setCompositeKeyHash);
            }
            Updater.c(composerInit, materialized, nodeCompanion.d());
            H_2 columnScope = H_2.a;
            composerStartRestartGroup.T(-2054999850);
            // The 0.025F value is cached once on first composition and reused afterwards, so it is
            // never recreated.
            Object remembered = composerStartRestartGroup.f();
            if (remembered == Composer.a.a()) {
                remembered = 0.025F;
                composerStartRestartGroup.J(remembered);
            }
            // The same value goes to all four I_2 spacers. With 0.15F for ToolsCard and 0.3F for
            // each item, the values total 4 × 0.025 + 0.15 + 0.6 = 0.85.
            float divWeight = ((Number) remembered).floatValue();
            composerStartRestartGroup.I();
            I_2.a(C.F_2.a(columnScope, modifierCompanion, divWeight, false, 2, null), composerStartRestartGroup, 0);
            ToolsCard(C.F_2.a(columnScope, modifierCompanion, 0.15F, false, 2, null), composerStartRestartGroup, 0);
            I_2.a(C.F_2.a(columnScope, modifierCompanion, divWeight, false, 2, null), composerStartRestartGroup, 0);
            // Move the callback's changed bits into the onClick slot of MiniGameCardItem.
            MiniGameCardItem(C.F_2.a(columnScope, modifierCompanion, 0.3F, false, 2, null),
                    PaddingKt.e(G0.e_2.a(2131165318, composerStartRestartGroup, 6), 0.0F,
                            G0.e_2.a(2131165325, composerStartRestartGroup, 6), 0.0F, 10, null),
                    2131231249, G0.i_2.a(2131952358, composerStartRestartGroup, 6), onScaleComparatorClick,
                    composerStartRestartGroup, dirty << 9 & 0xe000 | 0x180);
            I_2.a(C.F_2.a(columnScope, modifierCompanion, divWeight, false, 2, null), composerStartRestartGroup, 0);
            // onMapClick's slot (0x0E) shifted left by 12 lands on 0xE000, the onClick slot of
            // MiniGameCardItem. The call above reaches the same slot by shifting 0x70 left by 9.
            // 0x180 fills the imageResId slot, so the item never compares that argument; both
            // calls pass a fixed resource id.
            MiniGameCardItem(C.F_2.a(columnScope, modifierCompanion, 0.3F, false, 2, null),
                    PaddingKt.c(G0.e_2.a(2131165321, composerStartRestartGroup, 6), 0.0F, 2, null),
                    2131231215, G0.i_2.a(2131951875, composerStartRestartGroup, 6), onMapClick,
                    composerStartRestartGroup, dirty << 12 & 0xe000 | 0x180);
            I_2.a(C.F_2.a(columnScope, modifierCompanion, divWeight, false, 2, null), composerStartRestartGroup, 0);
            composerStartRestartGroup.P();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            composerStartRestartGroup.y();
        }
        // The restart lambda passes the caller's original changed bits rather than dirty, with bit
        // 0 set.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.w();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, restartFlags) -> recomposeMiniGamesCards(onMapClick,
                    onScaleComparatorClick, changed, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    private static final D_2 recomposeMiniGamesCards(a_2 onMapClick, a_2 onScaleComparatorClick, int changed,
            Composer composer, int force) {
        MiniGamesCards(onMapClick, onScaleComparatorClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return D_2.a;
    }

    /**
     * Five parameters, five 3-bit slots: modifier 0x0E, imagePaddingValues 0x70, imageResId 0x380,
     * name 0x1C00 and onClick 0xE000.
     */
    public static final void MiniGameCardItem(Modifier modifier, w_2 imagePaddingValues, int imageResId, String name,
            a_2 onClick, Composer composer, int changed) {
        w8.p_2.f(modifier, "modifier");
        w8.p_2.f(imagePaddingValues, "imagePaddingValues");
        w8.p_2.f(name, "name");
        w8.p_2.f(onClick, "onClick");
        int dirty;
        Composer composerStartRestartGroup = composer.p(-1739659681);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.S(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.S(imagePaddingValues) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.h(imageResId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.S(name) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerStartRestartGroup.l(onClick) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the low bit of all five slots (1+2+16+128+1024+8192), and 9362 drops
        // bit 0. The body is skipped only when every argument was reported unchanged.
        if ((dirty & 9363) != 9362 || !composerStartRestartGroup.s()) {
            if (ComposerKt.H()) {
                ComposerKt.P(-1739659681, dirty, -1, "com.example.dev.dinosaurencyclopedia.inventory.ui.main.composables.MiniGameCardItem (MiniGameCards.kt:107)");
            }
            composerStartRestartGroup.T(-1039117212);
            // 16384 is 4 << 12, the value that marks onClick as changed. Only then is the cached
            // click wrapper rebuilt; otherwise the cached one is reused so the click modifier
            // keeps the same instance.
            boolean invalid = (57344 & dirty) == 16384;
            Object remembered = composerStartRestartGroup.f();
            if (invalid || remembered == Composer.a.a()) {
                remembered = (a_2) () -> invokeOnClick(onClick);
                composerStartRestartGroup.J(remembered);
            }
            a_2 clickCallback = (a_2) remembered;
            composerStartRestartGroup.I();

            C.e_2.a(c_2.c(modifier, clickCallback), null, false, X.d_2.d(-875142455, true, new q_2() {
                // The bitmap is drawn at the origin with no scaling, so it only fills the card
                // because it was requested at the box constraints.
                private static final D_2 drawCardBackground(c1_2 backgroundBitmap, g_2 drawScope) {
                    w8.p_2.f(drawScope, "$this$drawBehind");
                    F_2.d(drawScope.A0().A()).drawBitmap(O_2.b(backgroundBitmap), 0.0F, 0.0F, null);
                    return D_2.a;
                }

                public final void content(f_2 boxScope, Composer composer, int changed) {
                    w8.p_2.f(boxScope, "$this$BoxWithConstraints");
                    // Same slot encoding for the box scope: 4 when the check reports a change,
                    // else 2, and the 19/18 test allows a skip only when the scope is unchanged
                    // and bit 0 is clear.
                    if ((changed & 6) == 0) {
                        changed |= composer.S(boxScope) ? 4 : 2;
                    }
                    if ((changed & 19) == 18 && composer.s()) {
                        composer.y();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(-875142455, changed, -1, "com.example.dev.dinosaurencyclopedia.inventory.ui.main.composables.MiniGameCardItem.<anonymous> (MiniGameCards.kt:110)");
                    }
                    // Background bitmap sized to the constraints of the box.
                    c1_2 backgroundBitmap = K4.e_2.i(2131230983, boxScope.d(), boxScope.e(), composer, 6);
                    Modifier.Companion modifierCompanion = Modifier.a_5;
                    Modifier animateModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                    composer.T(988605396);
                    // The draw lambda captures backgroundBitmap, so it is rebuilt whenever the
                    // bitmap check reports a change. Otherwise a stale lambda would keep drawing
                    // the old bitmap.
                    boolean invalid = composer.l(backgroundBitmap);
                    Object remembered = composer.f();
                    if (invalid || remembered == Composer.a.a()) {
                        remembered = (l_2) drawScope -> drawCardBackground(backgroundBitmap, (g_2) drawScope);
                        composer.J(remembered);
                    }
                    l_2 drawBehindBlock = (l_2) remembered;
                    composer.I();
                    Modifier rowModifier = PaddingKt.k(DrawModifierKt.a(animateModifier, drawBehindBlock), 0.0F,
                            G0.e_2.a(2131165317, composer, 6), 1, null);
                    c0.d_2.b_2 verticalAlignment = c0.d_2.a.g();
                    C.a_2.e_2 horizontalArrangement = C.a_2.a.b();
                    // Parameters are copied into locals before the row starts, so the nested
                    // content reads the values this item was composed with.
                    w_2 paddingValues = imagePaddingValues;
                    int image = imageResId;
                    String label = name;
                    A_2 measurePolicy = C.h_2.a(horizontalArrangement, verticalAlignment, composer, 54);
                    int groupId = ComposablesKt.a(composer, 0);
                    CompositionLocalMap localState = composer.D();
                    Modifier materialized = ComposedModifierKt.e(composer, rowModifier);
                    B0.g_2.a_2 nodeCompanion = B0.g_2.a_5;
                    a_2 factory = nodeCompanion.a();
                    if (!Objects.nonNull(composer.u())) {
                        ComposablesKt.c();
                    }
                    composer.r();
                    if (composer.m()) {
                        composer.G(factory);
                    } else {
                        composer.F();
                    }
                    Composer composerInit = Updater.a(composer);
                    Updater.c(composerInit, measurePolicy, nodeCompanion.c());
                    Updater.c(composerInit, localState, nodeCompanion.e());
                    v8.p_2 setCompositeKeyHash = nodeCompanion.b();
                    if (composerInit.m() || !w8.p_2.a(composerInit.f(), groupId)) {
                        composerInit.J(groupId);
                        composerInit.k(groupId, setCompositeKeyHash);
                    }
                    Updater.c(composerInit, materialized, nodeCompanion.d());
                    Modifier imageModifier = SizeKt.u(C.j_2.a(C.l_2.a,
                            PaddingKt.h(modifierCompanion, paddingValues), 1.0F, false, 2, null), null, false, 3, null);
                    s_2.a(G0.d_2.c(image, composer, 0), null, imageModifier, null, z0.h_2.a.c(), 0.0F,
                            s0_2.a_2.b(s0_2.b, G0.a_2.a(2131099691, composer, 6), 0, 2, null), composer, 24624, 40);
                    Modifier textModifier = PaddingKt.k(modifierCompanion, G0.e_2.a(2131165318, composer, 6), 0.0F, 2, null);
                    M_2 textStyle = N4.c_2.a.f(composer, 6);
                    I.i_2.a_2 autoSizeCompanion = I.i_2.a;
                    long maxFontSize = N4.h_2.c(b_2.a.f(composer, 6), composer, 0);
                    // The label gets the 10 lower bound and maxFontSize as the upper one; the 1
                    // passed alongside keeps the same value as the tools text below.
                    I.c_2.c(label, textModifier, textStyle, null, 0, false, 1, 0, null,
                            I.i_2.a_2.b(autoSizeCompanion, N4.h_2.c(X0.i_2.i(10), composer, 6), maxFontSize, 0L, 4, null),
                            composer, 1572864, 440);
                    composer.P();
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                // Adapts the generic three-argument callback by unboxing changed and forwarding to
                // content, which carries the skip logic.
                @Override
                public Object e(Object scope, Object composer, Object changed) {
                    content((f_2) scope, (Composer) composer, ((Number) changed).intValue());
                    return D_2.a;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 3072, 6);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            composerStartRestartGroup.y();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.w();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, restartFlags) -> recomposeMiniGameCardItem(modifier, imagePaddingValues,
                    imageResId, name, onClick, changed, (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    private static final D_2 invokeOnClick(a_2 onClick) {
        onClick.invoke();
        return D_2.a;
    }

    private static final D_2 recomposeMiniGameCardItem(Modifier modifier, w_2 imagePaddingValues, int imageResId,
            String name, a_2 onClick, int changed, Composer composer, int force) {
        MiniGameCardItem(modifier, imagePaddingValues, imageResId, name, onClick, composer,
                RecomposeScopeImplKt.a(changed | 1));
        return D_2.a;
    }

    public static final void ToolsCard(Modifier modifier, Composer composer, int changed) {
        w8.p_2.f(modifier, "modifier");
        int dirty;
        Composer composerStartRestartGroup = composer.p(1950401671);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.S(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // ToolsCard has one slot, so 3 is bit 0 plus its low bit, and 2 means the modifier was
        // reported unchanged.
        if ((dirty & 3) != 2 || !composerStartRestartGroup.s()) {
            if (ComposerKt.H()) {
                ComposerKt.P(1950401671, dirty, -1, "com.example.dev.dinosaurencyclopedia.inventory.ui.main.composables.ToolsCard (MiniGameCards.kt:158)");
            }
            Modifier animateModifier = SizeKt.f(modifier, 0.0F, 1, null);
            A_2 measurePolicy = C.h_2.a(C.a_2.a.b(), c0.d_2.a.g(), composerStartRestartGroup, 54);
            int groupId = ComposablesKt.a(composerStartRestartGroup, 0);
            CompositionLocalMap localState = composerStartRestartGroup.D();
            Modifier materialized = ComposedModifierKt.e(composerStartRestartGroup, animateModifier);
            B0.g_2.a_2 nodeCompanion = B0.g_2.a_5;
            a_2 factory = nodeCompanion.a();
            if (!Objects.nonNull(composerStartRestartGroup.u())) {
                ComposablesKt.c();
            }
            composerStartRestartGroup.r();
            if (composerStartRestartGroup.m()) {
                composerStartRestartGroup.G(factory);
            } else {
                composerStartRestartGroup.F();
            }
            Composer composerInit = Updater.a(composerStartRestartGroup);
            Updater.c(composerInit, measurePolicy, nodeCompanion.c());
            Updater.c(composerInit, localState, nodeCompanion.e());
            v8.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (composerInit.m() || !w8.p_2.a(composerInit.f(), groupId)) {
                composerInit.J(groupId);
                composerInit.k(groupId, setCompositeKeyHash);
            }
            Updater.c(composerInit, materialized, nodeCompanion.d());
            C.l_2 rowScope = C.l_2.a;
            Modifier mSize = SizeKt.s(Modifier.a_5, null, false, 3, null);
            s_2.a(G0.d_2.c(2131231253, composerStartRestartGroup, 6), null, mSize, null, null, 0.0F, null,
                    composerStartRestartGroup, 432, 120);
            L0.d_2 toolsText = K4.b_2.b(G0.i_2.a(2131952391, composerStartRestartGroup, 6));
            // 16777214 is 0xFFFFFE, every bit but bit 0. Only the first optional argument, the
            // color, is taken, and every other style field stays at its default.
            M_2 textStyle = M_2.c(N4.c_2.a.h(composerStartRestartGroup, 6),
                    G0.a_2.a(2131099691, composerStartRestartGroup, 6), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            I.i_2.a_2 autoSizeCompanion = I.i_2.a;
            b_2 dimensions = b_2.a;
            // The text is given a font size range from dimensions.g up to this maximum rather than
            // a fixed size.
            long maxFontSize = N4.h_2.c(dimensions.d(composerStartRestartGroup, 6), composerStartRestartGroup, 0);
            I.c_2.a(toolsText, null, textStyle, null, 0, false, 1, 0, null, null,
                    I.i_2.a_2.b(autoSizeCompanion, N4.h_2.c(dimensions.g(composerStartRestartGroup, 6),
                            composerStartRestartGroup, 0), maxFontSize, 0L, 4, null),
                    composerStartRestartGroup, 1572864, 0, 954);
            composerStartRestartGroup.P();
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        } else {
            composerStartRestartGroup.y();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.w();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, restartFlags) -> recomposeToolsCard(modifier, changed,
                    (Composer) restartComposer, (Integer) restartFlags));
        }
    }

    private static final D_2 recomposeToolsCard(Modifier modifier, int changed, Composer composer, int force) {
        ToolsCard(modifier, composer, RecomposeScopeImplKt.a(changed | 1));
        return D_2.a;
    }
}
