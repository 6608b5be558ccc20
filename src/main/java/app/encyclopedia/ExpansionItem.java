package app.encyclopedia;

import C.I_2;

import E.d_2;

import G0.e_2;

import app.ui.minigames.EncyclopediaComposables;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p_2;

import model.CategoryItem;

import i8.Unit;

import java.util.List;

import v8.l_2;
import v8.r_2;

import w8.Intrinsics;

final class ExpansionItem implements r_2 {
    final java.util.List $expansions;
    final l_2 $onExpansionClick;

    ExpansionItem(java.util.List list, l_2 clickListener) {
        this.$expansions = list;
        this.$onExpansionClick = clickListener;
    }

    /**
     * Unlike in WorldItem, the scope gets no dirty bits and is left out of the skip check. Mask
     * 145 keeps bits 0, 4 and 7, and 144 requires the index slot at 16, bit 7 set and bit 0 clear.
     */
    public final void Expansion(d_2 $this$items, int it, m_2 $composer, int $changed) {
        Intrinsics.f($this$items, "$this$items");
        if (($changed & 48) == 0) {
            $changed |= $composer.h(it) ? 32 : 16;
        }
        if (($changed & 145) != 144 || !$composer.s()) {
            if (p_2.H()) {
                p_2.P(-1129497216, $changed, -1, "com.example.jsmith.dinosaurencyclopedia.inventory.ui.main.EncyclopediaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncyclopediaScreen.kt:93)");
            }
            $composer.T(-1316382849);
            // Extra top spacing before the first expansion
            if (it == 0) {
                I_2.a(androidx.compose.foundation.layout.m_2.m(androidx.compose.ui.d_2.a_5, 0.0f, 0.0f, 0.0f, e_2.a(2131165317, $composer, 6), 7, null), $composer, 0);
            }
            $composer.I();
            // Each expansion is followed by one spacer, so with the extra one at index 0 the first
            // card has a gap on both sides. An empty list adds no spacers at all.
            EncyclopediaComposables.EncyclopediaExpansion((CategoryItem) this.$expansions.get(it), this.$onExpansionClick, $composer, 0);
            I_2.a(androidx.compose.foundation.layout.m_2.m(androidx.compose.ui.d_2.a_5, 0.0f, 0.0f, 0.0f, e_2.a(2131165317, $composer, 6), 7, null), $composer, 0);
            if (p_2.H()) {
                p_2.O();
                return;
            }
            return;
        }
        $composer.y();
    }

    @Override
    public Object j(Object item, Object index, Object composer, Object changed) {
        Expansion((d_2) item, ((Number) index).intValue(), (m_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
