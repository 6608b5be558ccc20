package composables;

import G0.e_2;
import G0.i_2;

import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p_2;
import androidx.compose.ui.d_2;

import i8.D_2;

import x.s_2;

public abstract class AppTitleKt {
    public static final void AppTitle(TitleSize titleSize, m_2 composer, int $changed, int $default) {
        m_2 restartComposer = composer.p(-888655885);
        // Bit 0 of $default means titleSize was omitted; it then counts as unchanged and becomes
        // NORMAL below.
        int defaultSize = $default & 1;
        int dirty;
        if (defaultSize != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // With no caller info in bits 1-2, S(titleSize) decides: 4 if true, else 2. For
            // example, $changed 0 with S false gives 2.
            dirty = (restartComposer.S(titleSize) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        // The body is skipped only when the low bits read exactly 2 and s() is true.
        if ((dirty & 3) == 2 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (defaultSize != 0) {
                titleSize = TitleSize.NORMAL;
            }

            if (p_2.H()) {
                p_2.P(-888655885, dirty, -1, "com.example.developer.dinosaurencyclopedia.dino.ui.composables.AppTitle (AppTitle.kt:19)");
            }

            float dimension;
            switch (titleSize) {
                case SMALL:
                    restartComposer.T(1156139287);
                    dimension = e_2.a(2131165448, restartComposer, 6);
                    restartComposer.I();
                    break;
                case NORMAL:
                    restartComposer.T(1156141809);
                    dimension = e_2.a(2131165449, restartComposer, 6);
                    restartComposer.I();
                    break;
                default:
                    restartComposer.T(1156137940);
                    restartComposer.I();
                    throw new i8.p_2();
            }

            d_2 modifier = androidx.compose.foundation.layout.p_2.q(androidx.compose.foundation.layout.p_2.o(d_2.a_5, dimension), null, false, 3, null);
            s_2.a(G0.d_2.c(2131231281, restartComposer, 6), i_2.a(2131951675, restartComposer, 6), modifier, null, null, 0.0F, null, restartComposer, 0, 120);
            if (p_2.H()) {
                p_2.O();
            }
        }

        b1_2 scope = restartComposer.w();
        if (scope != null) {
            // titleSize may be reassigned above, so the lambda needs this effectively final copy.
            TitleSize size = titleSize;
            scope.a((nextComposer, force) -> recomposeAppTitle$lambda$0(size, $changed, $default, (m_2) nextComposer, (Integer) force));
        }
    }

    private static final D_2 recomposeAppTitle$lambda$0(TitleSize $titleSize, int $$changed, int $$default, m_2 it, int index) {
        AppTitle($titleSize, it, P0_2.a($$changed | 1), $$default);
        return D_2.a;
    }
}
