package app.encyclopedia;

import app.ui.minigames.MiniGameCards;

import C.I_2;

import E.d_2;

import G0.e_2;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p_2;

import i8.Unit;

import v8.q_2;

import w8.Intrinsics;

final class ToolsCardItem implements q_2 {
    final v8.a_2 $onMapClick;
    final v8.a_2 $onScaleComparatorClick;

    ToolsCardItem(v8.a_2 callback, v8.a_2 callback2) {
        this.$onMapClick = callback;
        this.$onScaleComparatorClick = callback2;
    }

    /**
     * Only bits 0 and 4 of i are tested. The item scope adds no bits because it is only
     * null-checked. The method skips when bit 4 is set, bit 0 is clear and s() is true.
     */
    public final void ToolsCard(d_2 $this$item, m_2 $composer, int i) {
        Intrinsics.f($this$item, "$this$item");
        if ((i & 17) == 16 && $composer.s()) {
            $composer.y();
            return;
        }
        if (p_2.H()) {
            p_2.P(-138102743, i, -1, "com.example.jsmith.dinosaurencyclopedia.inventory.ui.main.EncyclopediaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncyclopediaScreen.kt:67)");
        }
        MiniGameCards.MiniGamesCards(this.$onMapClick, this.$onScaleComparatorClick, $composer, 0);
        // The bottom padding uses the same dimension as the list's content padding and the other
        // row spacers, so changing it changes every gap.
        I_2.a(androidx.compose.foundation.layout.m_2.m(androidx.compose.ui.d_2.a_5, 0.0f, 0.0f, 0.0f, e_2.a(2131165317, $composer, 6), 7, null), $composer, 0);
        if (p_2.H()) {
            p_2.O();
        }
    }

    @Override
    public Object e(Object item, Object composer, Object changed) {
        ToolsCard((d_2) item, (m_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
