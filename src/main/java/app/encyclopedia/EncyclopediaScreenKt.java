package app.encyclopedia;

import app.ui.minigames.AndroidViewComposables;

import composables.BackButtonKt;

import C.w_2;

import E.A_2;
import E.b_2;

import G0.e_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.runtime.L1_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import i8.Unit;

import j$.time.Duration;

import java.util.List;
import java.util.Objects;

import model.CategoryItem;
import model.EncyclopediaWorld;

import v8.l_2;

import w8.Intrinsics;

import x.s_2;

public abstract class EncyclopediaScreenKt {
    /**
     * Adds the rows in display order: header, tools card, an optional countdown, then one row per
     * world and one per expansion. Every value used here is captured by the lambda built in
     * EncyclopediaScreen, so a new input must also join that lambda's rebuild condition.
     */
    private static final Unit buildLazyContent(Duration promotionTime, java.util.List worlds, java.util.List expansions, v8.a_2 onMapClick, v8.a_2 onScaleComparatorClick, l_2 onWorldClick, l_2 onExpansionClick, A_2 lazyColumn) {
        Intrinsics.f(lazyColumn, "$this$LazyColumn");
        E.z_2.a(lazyColumn, "header", null, EncyclopediaScreenSingletons.INSTANCE.getHeader(), 2, null);
        E.z_2.a(lazyColumn, "tools_card", null, X.d_2.b(-138102743, true, new ToolsCardItem(onMapClick, onScaleComparatorClick)), 2, null);
        // A null promotionTime leaves the countdown row out, and the world rows follow the tools
        // card directly.
        if (promotionTime != null) {
            E.z_2.a(lazyColumn, "promotion_countdown", null, X.d_2.b(-467912387, true, new PromotionCountdownItem(promotionTime)), 2, null);
        }
        final java.util.List list = worlds;
        final l_2 clickListener = onWorldClick;
        // One list instance supplies the count, the key and the row content, so an index refers to
        // the same element in all three. Keys come from the element rather than the index.
        E.z_2.b(lazyColumn, list.size(), index -> worldKeyAt(list, (Integer) index), null, X.d_2.b(1632970199, true, new WorldItem(list, clickListener)), 4, null);
        final java.util.List list2 = expansions;
        final l_2 clickListener2 = onExpansionClick;
        E.z_2.b(lazyColumn, list2.size(), index -> expansionKeyAt(list2, (Integer) index), null, X.d_2.b(-1129497216, true, new ExpansionItem(list2, clickListener2)), 4, null);
        return Unit.a;
    }

    private static final Object worldKeyAt(java.util.List $worlds, int i) {
        return ((EncyclopediaWorld) $worlds.get(i)).getWorldKey();
    }

    private static final Object expansionKeyAt(java.util.List $expansions, int i) {
        return ((CategoryItem) $expansions.get(i)).getExpansionKey();
    }

    private static final Unit EncyclopediaScreenRecomposed(java.util.List worlds, java.util.List expansions, Duration promotionTime, v8.a_2 onMapClick, v8.a_2 onScaleComparatorClick, l_2 onWorldClick, l_2 onExpansionClick, v8.a_2 onBackClick, int changed, m_2 $composer, int changed1) {
        EncyclopediaScreen(worlds, expansions, promotionTime, onMapClick, onScaleComparatorClick, onWorldClick, onExpansionClick, onBackClick, $composer, P0_2.a(changed | 1));
        return Unit.a;
    }

    public static final void EncyclopediaScreen(final java.util.List worlds, final java.util.List expansions, final Duration promotionTime, final v8.a_2 onMapClick, final v8.a_2 onScaleComparatorClick, final l_2 onWorldClick, final l_2 onExpansionClick, final v8.a_2 onBackClick, m_2 $composer, int changed) {
        m_2 $composer2;
        Intrinsics.f(worlds, "worlds");
        Intrinsics.f(expansions, "expansions");
        Intrinsics.f(onMapClick, "onMapClick");
        Intrinsics.f(onScaleComparatorClick, "onScaleComparatorClick");
        Intrinsics.f(onWorldClick, "onWorldClick");
        Intrinsics.f(onExpansionClick, "onExpansionClick");
        Intrinsics.f(onBackClick, "onBackClick");
        m_2 $composer3 = $composer.p(-788947205);
        // Each parameter owns three bits of $dirty, starting at bit 1 for worlds and shifting by 3
        // per parameter. Bits the caller left at zero are filled with 4 when l returns true, else
        // 2, shifted into that slot. For example, onBackClick uses 4194304 or 8388608, which are
        // bits 22 and 23.
        int $dirty = changed;
        if (($dirty & 6) == 0) {
            int $dirty2 = $dirty | ($composer3.l(worlds) ? 4 : 2);
            $dirty = $dirty2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= $composer3.l(expansions) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= $composer3.l(promotionTime) ? 256 : 128;
        }
        if (($dirty & 3072) == 0) {
            $dirty |= $composer3.l(onMapClick) ? 2048 : 1024;
        }
        if (($dirty & 24576) == 0) {
            $dirty |= $composer3.l(onScaleComparatorClick) ? 16384 : 8192;
        }
        if (($dirty & 196608) == 0) {
            $dirty |= $composer3.l(onWorldClick) ? 131072 : 65536;
        }
        if (($dirty & 1572864) == 0) {
            $dirty |= $composer3.l(onExpansionClick) ? 1048576 : 524288;
        }
        if (($dirty & 12582912) == 0) {
            $dirty |= $composer3.l(onBackClick) ? 8388608 : 4194304;
        }
        int $dirty12 = $dirty;
        // The mask keeps bit 0 and the low bit of each parameter slot. 4793490 means bit 0 is
        // clear and every slot holds the 2 pattern. The body is skipped only then, and only when
        // s() is also true.
        if (($dirty12 & 4793491) == 4793490 && $composer3.s()) {
            $composer3.y();
            $composer2 = $composer3;
        } else {
            if (p_2.H()) {
                p_2.P(-788947205, $dirty12, -1, "com.example.jsmith.dinosaurencyclopedia.inventory.ui.main.EncyclopediaScreen (EncyclopediaScreen.kt:44)");
            }
            d_2.a_2 modifierCompanion = d_2.a_5;
            d_2 fillModifier = androidx.compose.foundation.layout.p_2.f(modifierCompanion, 0.0f, 1, null);
            c0.d_2.a_2 alignment = c0.d_2.a;
            z0.A_2 boxMeasurePolicy = f_2.g(alignment.o(), false);
            int compositeKeyHash = i_2.a($composer3, 0);
            z_2 localMap = $composer3.D();
            d_2 materializedModifier = c_2.e($composer3, fillModifier);
            B0.g_2.a_2 uiNode = B0.g_2.a_5;
            v8.a_2 nodeFactory = uiNode.a();
            if (!Objects.nonNull($composer3.u())) {
                i_2.c();
            }
            $composer3.r();
            if ($composer3.m()) {
                $composer3.G(nodeFactory);
            } else {
                $composer3.F();
            }
            m_2 m_22 = L1_2.a($composer3);
            L1_2.c(m_22, boxMeasurePolicy, uiNode.c());
            L1_2.c(m_22, localMap, uiNode.e());
            v8.p_2 setCompositeKeyHash = uiNode.b();
            // The hash is written only for a fresh node or when the stored value differs, so an
            // unchanged hash causes no write.
            if (m_22.m() || !Intrinsics.a(m_22.f(), Integer.valueOf(compositeKeyHash))) {
                m_22.J(Integer.valueOf(compositeKeyHash));
                m_22.k(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            L1_2.c(m_22, materializedModifier, uiNode.d());
            C.d_2 boxScope = h_2.a;
            d_2 startLogoModifier = androidx.compose.foundation.layout.p_2.f(modifierCompanion, 0.0f, 1, null);
            int startLogo = 2131230937;
            o0.c_2 startLogoPainter = G0.d_2.c(startLogo, $composer3, 6);
            z0.h_2 contentScale = z0.h_2.a.a();
            s_2.a(startLogoPainter, null, startLogoModifier, alignment.e(), contentScale, 0.0f, null, $composer3, 28080, 96);
            d_2 listModifier = androidx.compose.foundation.layout.p_2.f(modifierCompanion, 0.0f, 1, null);
            w_2 contentPadding = androidx.compose.foundation.layout.m_2.c(0.0f, e_2.a(2131165317, $composer3, 6), 1, null);
            C.a_2.l_2 vertical = C.a_2.a.f();
            c0.d_2.b_2 horizontal = alignment.g();
            $composer3.T(-2040313615);
            // Lambda parameters are tested by their bits: 57344 isolates bits 13-15, and 16384 is
            // the 4 pattern in that slot. The two lists and promotionTime are passed to l again
            // instead. Any value captured by the lambda below must appear here, or a stale lambda
            // keeps showing old data.
            boolean flag = (($dirty12 & 57344) == 16384) | (($dirty12 & 7168) == 2048) | $composer3.l(promotionTime) | $composer3.l(worlds) | (($dirty12 & 458752) == 131072) | $composer3.l(expansions) | (($dirty12 & 3670016) == 1048576);
            Object t = $composer3.f();
            if (flag || t == m_2.a.a()) {
                l_2 t2 = lazyColumn -> buildLazyContent(promotionTime, worlds, expansions, onMapClick, onScaleComparatorClick, onWorldClick, onExpansionClick, (A_2) lazyColumn);
                $composer3.J(t2);
                t = t2;
            }
            l_2 listContent = (l_2) t;
            $composer3.I();
            b_2.a(listModifier, null, contentPadding, false, vertical, horizontal, null, false, null, listContent, $composer3, 221190, 458);
            AndroidViewComposables.NoAdsCard(boxScope.b(modifierCompanion, alignment.n()), $composer3, 0, 0);
            AndroidViewComposables.DinoAdCard(boxScope.b(modifierCompanion, alignment.c()), $composer3, 0, 0);
            // Shifting by 21 and masking with 14 moves onBackClick's slot into bits 1-3 for
            // BackButton. For example, 8388608 >> 21 = 4.
            BackButtonKt.BackButton(onBackClick, $composer3, ($dirty12 >> 21) & 14);
            $composer3.P();
            if (p_2.H()) {
                p_2.O();
            }
            $composer2 = $composer3;
        }
        b1_2 endRestartGroup = $composer2.w();
        if (endRestartGroup != null) {
            // The restart passes the original changed value, and EncyclopediaScreenRecomposed ORs
            // in bit 0. That breaks the 4793490 match, so a restarted call never skips the body.
            // The force argument is not used.
            endRestartGroup.a((composer, force) -> EncyclopediaScreenRecomposed(worlds, expansions, promotionTime, onMapClick, onScaleComparatorClick, onWorldClick, onExpansionClick, onBackClick, changed, (m_2) composer, (Integer) force));
        }
    }
}
