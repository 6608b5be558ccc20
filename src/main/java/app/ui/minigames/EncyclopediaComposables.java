package app.ui.minigames;

import B0.g_2;

import C.F_2;
import C.H_2;
import C.I_2;
import C.f_2;

import L0.M_2;

import N.o_2;

import O0.B_2;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.L1_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.d_2;

import categories.CategoryItem;

import com.example.ignacio.dinosaurencyclopedia.R;

import i8.D_2;

import j0.c1_2;

import java.util.Locale;
import java.util.Objects;

import modifiers.ClickableModifiers;

import ui.theme.DinoDimensions;
import ui.theme.DinoTypography;
import ui.theme.TypographyKt;

import utils.AnnotatedTextFactory;
import ui.animation.ComposeUtils;

import v8.a_2;
import v8.l_2;
import v8.q_2;

import x.s_2;

import z0.A_2;

/**
 * A clickable card with a background image sized to its box, a one-line title and an uppercased
 * label.
 */
public abstract class EncyclopediaComposables {
    public static final void EncyclopediaExpansion(CategoryItem expansion, l_2 onClick, m_2 composer, int changed) {
        m_2 startRestartGroup = composer.p(-1582423222);
        // Bits 1-2 hold the state of expansion (4 changed, 2 same). Bits 4-5 hold the state of
        // onClick (32 changed, 16 same).
        int dirty = (changed & 6) == 0 ? (startRestartGroup.l(expansion) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.l(onClick) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and the low bit of each slot. A result of 18 means both
        // arguments are unchanged and not forced, so the body may be skipped.
        if ((dirty & 19) == 18 && startRestartGroup.s()) {
            startRestartGroup.y();
        } else {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(-1582423222, dirty, -1, "com.example.jdoe.dinosaurencyclopedia.inventory.ui.main.composables.EncyclopediaExpansion (EncyclopediaExpansion.kt:39)");
            }
            d_2 weight$default = c_2.b(androidx.compose.foundation.layout.p_2.i(d_2.a_5, G0.e_2.a(R.dimen.dino_dimen_m, startRestartGroup, 6)), 3.8F, false, 2, null);
            startRestartGroup.T(-1697690070);
            // The onClick change is read from dirty, but expansion is compared again with l(). The
            // lambda is rebuilt when either differs or on first composition, so it never keeps a
            // stale item or listener.
            boolean onClickChanged = (dirty & 112) == 32;
            boolean invalid = startRestartGroup.l(expansion) | onClickChanged;
            Object rememberedValue = startRestartGroup.f();
            if (invalid || rememberedValue == m_2.a.a()) {
                rememberedValue = (a_2) () -> invokeOnClick(onClick, expansion);
                startRestartGroup.J(rememberedValue);
            }
            a_2 onClickAction = (a_2) rememberedValue;
            startRestartGroup.I();
            ((C.e_2) null).a(ClickableModifiers.clickable(weight$default, onClickAction), null, false, X.d_2.d(677930164, true, new q_2() {
                public final void renderContent(f_2 BoxWithConstraints, m_2 composer2, int changed2) {
                    // Same three-bit encoding for the scope argument. (changed2 & 19) == 18 then
                    // permits skipping.
                    if ((changed2 & 6) == 0) {
                        changed2 |= composer2.S(BoxWithConstraints) ? 4 : 2;
                    }
                    if ((changed2 & 19) == 18 && composer2.s()) {
                        composer2.y();
                        return;
                    }
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.P(677930164, changed2, -1, "com.example.jdoe.dinosaurencyclopedia.inventory.ui.main.composables.EncyclopediaExpansion.<anonymous> (EncyclopediaExpansion.kt:45)");
                    }
                    // Background image sized to the box constraints
                    c1_2 remember9patch = ComposeUtils.remember9patch(expansion.getImageRes(), BoxWithConstraints.d(), BoxWithConstraints.e(), composer2, 0);
                    d_2.a_2 companion = d_2.a_5;
                    s_2.b(remember9patch, null, androidx.compose.foundation.layout.p_2.h(companion, 0.0F, 1, null), null, null, 0.0F, null, 0, composer2, 432, 248);
                    d_2 fillMaxHeight$default = androidx.compose.foundation.layout.p_2.f(companion, 0.0F, 1, null);
                    C.a_2 arrangement = ((C.a_2) null).a;
                    C.a_2.d_2 top = arrangement.e();
                    c0.d_2.a_2 alignment = c0.d_2.a;
                    A_2 columnLayout = ((C.D_2) null).b(top, alignment.l(), composer2, 0);
                    int currentCompositeKeyHash = i_2.a(composer2, 0);
                    z_2 currentCompositionLocalMap = composer2.D();
                    d_2 materialized = androidx.compose.ui.c_2.e(composer2, fillMaxHeight$default);
                    g_2.a_2 companion3 = g_2.a_5;
                    a_2 constructor = companion3.a();
                    if (!Objects.nonNull(composer2.u())) {
                        i_2.c();
                    }
                    composer2.r();
                    // While inserting, a new node is built from the constructor. Otherwise the
                    // existing node is reused.
                    if (composer2.m()) {
                        composer2.G(constructor);
                    } else {
                        composer2.F();
                    }
                    m_2 constructor2 = L1_2.a(composer2);
                    // Layout policy, composition locals and modifier are written to the node on
                    // every pass.
                    L1_2.c(constructor2, columnLayout, companion3.c());
                    L1_2.c(constructor2, currentCompositionLocalMap, companion3.e());
                    v8.p_2 setCompositeKeyHash = companion3.b();
                    // The key hash is written only on insert or when it differs from the stored
                    // value.
                    if (constructor2.m() || !w8.p_2.a(constructor2.f(), currentCompositeKeyHash)) {
                        constructor2.J(currentCompositeKeyHash);
                        constructor2.k(currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    L1_2.c(constructor2, materialized, companion3.d());
                    H_2 columnScope = H_2.a;
                    // The empty top part takes 0.45 of the column height and the text row below
                    // takes 0.55.
                    I_2.a(F_2.a(columnScope, companion, 0.45F, false, 2, null), composer2, 0);
                    d_2 rowModifier = androidx.compose.foundation.layout.m_2.m(androidx.compose.foundation.layout.j_2.c(androidx.compose.foundation.layout.p_2.d(F_2.a(columnScope,
                            companion, 0.55F, false, 2, null), 0.0F, 1, null), G0.e_2.a(R.dimen.dino_dimen_l, composer2, 6), 0.0F, 2, null),
                            0.0F, 0.0F, G0.e_2.a(R.dimen.dino_dimen_xs, composer2, 6), 0.0F, 11, null);
                    A_2 rowLayout = ((C.h_2) null).a(arrangement.b(), alignment.k(), composer2, 54);
                    int currentCompositeKeyHash2 = i_2.a(composer2, 0);
                    z_2 currentCompositionLocalMap2 = composer2.D();
                    d_2 materialized2 = androidx.compose.ui.c_2.e(composer2, rowModifier);
                    a_2 constructor3 = companion3.a();
                    // Same node emission steps as the column above, now for the row.
                    if (!Objects.nonNull(composer2.u())) {
                        i_2.c();
                    }
                    composer2.r();
                    if (composer2.m()) {
                        composer2.G(constructor3);
                    } else {
                        composer2.F();
                    }
                    m_2 constructor4 = L1_2.a(composer2);
                    L1_2.c(constructor4, rowLayout, companion3.c());
                    L1_2.c(constructor4, currentCompositionLocalMap2, companion3.e());
                    v8.p_2 setCompositeKeyHash2 = companion3.b();
                    if (constructor4.m() || !w8.p_2.a(constructor4.f(), currentCompositeKeyHash2)) {
                        constructor4.J(currentCompositeKeyHash2);
                        constructor4.k(currentCompositeKeyHash2, setCompositeKeyHash2);
                    }
                    L1_2.c(constructor4, materialized2, companion3.d());
                    C.l_2 rowScope = ((C.l_2) null).a;
                    d_2 fillMaxWidth$default = androidx.compose.foundation.layout.p_2.h(companion, 0.0F, 1, null);
                    L0.d_2 title = AnnotatedTextFactory.fromString(G0.i_2.a(expansion.getTitle(), composer2, 0));
                    DinoTypography typography = DinoTypography.INSTANCE;
                    M_2 bodySm = typography.getBodySm(composer2, 6);
                    B_2.a_2 fontWeights = B_2.D;
                    M_2 titleStyle = M_2.c(bodySm, 0L, 0L, fontWeights.a(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                            null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
                    I.i_2.a_2 textDefaults = I.i_2.a;
                    DinoDimensions dimensions = DinoDimensions.INSTANCE;
                    // Both text size bounds for the title go through getNonScaledSp.
                    long textSm = TypographyKt.getNonScaledSp(dimensions.getTextSm(composer2, 6), composer2, 0);
                    I.c_2.a(title, fillMaxWidth$default, titleStyle, null, 0, false, 1, 0, null, null,
                            I.i_2.a_2.b(textDefaults, TypographyKt.getNonScaledSp(dimensions.getTextXxxs(composer2, 6), composer2, 0), textSm, 0L, 4, null), composer2, 1572912, 0, 952);
                    d_2 fillMaxWidth$default2 = androidx.compose.foundation.layout.p_2.h(companion, 0.0F, 1, null);
                    // Locale.ROOT keeps the uppercasing the same under every device locale, for
                    // example for the letter i under Turkish rules.
                    String upperCase = G0.i_2.a(R.string.encyclopedia_label, composer2, 6).toUpperCase(Locale.ROOT);
                    o_2.b(upperCase, fillMaxWidth$default2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            M_2.c(typography.getBodyS(composer2, 6), 0L, 0L, fontWeights.b(), null, null, null, null, 0L, null, null, null, 0L, null,
                            null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null), composer2, 48, 0, 65532);
                    // The first P() ends the row node and the second ends the column. They close
                    // in reverse order of opening.
                    composer2.P();
                    composer2.P();
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.O();
                    }
                }

                @Override
                public Object e(Object scope, Object composer2, Object changed2) {
                    // Adapts the generic three-argument call to renderContent and unboxes the
                    // flags.
                    renderContent((f_2) scope, (m_2) composer2, ((Number) changed2).intValue());
                    return D_2.a;
                }
            }, startRestartGroup, 54), startRestartGroup, 3072, 6);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
        b1_2 endRestartGroup = startRestartGroup.w();
        if (endRestartGroup == null) {
            return;
        }
        // The restart re-runs with the captured expansion, onClick and original flags.
        endRestartGroup.a((scopeComposer, scopeChanged) -> renderEncyclopediaExpansion(expansion, onClick, changed, (m_2) scopeComposer, (Integer) scopeChanged));
    }

    /**
     * Passes the item captured when the lambda was remembered.
     */
    private static final D_2 invokeOnClick(l_2 clickListener, CategoryItem categoryItem) {
        clickListener.invoke(categoryItem);
        return D_2.a;
    }

    private static final D_2 renderEncyclopediaExpansion(CategoryItem categoryItem, l_2 clickListener, int changed, m_2 composer, int scopeChanged) {
        // changed | 1 sets the force bit, so the restarted call does not skip.
        EncyclopediaExpansion(categoryItem, clickListener, composer, P0_2.a(changed | 1));
        return D_2.a;
    }
}
