package app.encyclopedia;

import C.I_2;

import E.c_2;
import E.d_2;

import G0.e_2;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p_2;

import composables.PromotionCountDownKt;

import i8.Unit;

import j$.time.Duration;

import v8.q_2;

import w8.Intrinsics;

final class PromotionCountdownItem implements q_2 {
    final Duration $promotionTime;

    PromotionCountdownItem(Duration duration) {
        this.$promotionTime = duration;
    }

    /**
     * Mask 19 covers bits 0, 1 and 4. A result of 18 means the scope compared equal (the 2
     * pattern), bit 4 is set and bit 0 is clear. Only that case, with s() true, reaches y().
     */
    public final void PromotionCountdown(d_2 $this$item, m_2 $composer, int i) {
        Intrinsics.f($this$item, "$this$item");
        int $dirty = i;
        if (($dirty & 6) == 0) {
            $dirty |= $composer.S($this$item) ? 4 : 2;
        }
        if (($dirty & 19) != 18 || !$composer.s()) {
            if (p_2.H()) {
                p_2.P(-467912387, $dirty, -1, "com.example.jsmith.dinosaurencyclopedia.inventory.ui.main.EncyclopediaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncyclopediaScreen.kt:76)");
            }
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
            // The item scope feeds the countdown's modifier, so unlike in ToolsCardItem it takes
            // part in the skip check.
            PromotionCountDownKt.PromotionCountDown(this.$promotionTime, androidx.compose.foundation.layout.p_2.o(c_2.a($this$item, modifierCompanion, null, null, null, 7, null), e_2.a(2131165305, $composer, 6)), $composer, 0, 0);
            I_2.a(androidx.compose.foundation.layout.m_2.m(modifierCompanion, 0.0f, 0.0f, 0.0f, e_2.a(2131165317, $composer, 6), 7, null), $composer, 0);
            if (p_2.H()) {
                p_2.O();
                return;
            }
            return;
        }
        $composer.y();
    }

    @Override
    public Object e(Object item, Object composer, Object changed) {
        PromotionCountdown((d_2) item, (m_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
