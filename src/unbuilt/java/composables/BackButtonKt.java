package composables;

import G0.e_2;

import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.d_2;

import i8.D_2;

import ui.modifier.ModifierExtensionsKt;

import w8.p_2;

import x.s_2;

public abstract class BackButtonKt {
    public static final void BackButton(final v8.a_2 onClick, m_2 composer, int $changed) {
        // A null onClick is rejected before any composer call.
        p_2.f(onClick, "onClick");
        m_2 restartComposer = composer.p(-690888444);
        int dirty;
        if (($changed & 6) == 0) {
            // Bits 1-2 record onClick: 4 when l(onClick) is true, 2 otherwise, and the caller's
            // bits are kept.
            dirty = (restartComposer.l(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        if ((dirty & 3) == 2 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(-690888444, dirty, -1, "com.example.developer.dinosaurencyclopedia.dino.ui.composables.BackButton (BackButton.kt:19)");
            }

            d_2 paddedModifier = androidx.compose.foundation.layout.p_2.u(androidx.compose.foundation.layout.p_2.i(d_2.a_5, e_2.a(2131165290, restartComposer, 6)), null, false, 3, null);
            restartComposer.T(1464109078);
            // This masks bits 1-3, and only the value 4 means onClick was flagged and the stored
            // handler must be rebuilt.
            boolean onClickChanged = (dirty & 14) == 4;
            Object remembered = restartComposer.f();
            if (onClickChanged || remembered == m_2.a.a()) {
                // The wrapper captures onClick when it is created, so it is replaced whenever
                // onClick changes or the slot still equals m_2.a.a().
                remembered = (v8.a_2) () -> invokeOnClick$lambda$0(onClick);
                restartComposer.J(remembered);
            }

            v8.a_2 clickHandler = (v8.a_2) remembered;
            restartComposer.I();
            d_2 clickableModifier = androidx.compose.foundation.layout.m_2.i(ModifierExtensionsKt.customClickable(paddedModifier, clickHandler), e_2.a(2131165297, restartComposer, 6));
            s_2.a(G0.d_2.c(2131231188, restartComposer, 6), null, clickableModifier, null, z0.h_2.a.a(), 0.0F, null, restartComposer, 24624, 104);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }

        b1_2 scope = restartComposer.w();
        if (scope != null) {
            scope.a((nextComposer, force) -> recomposeBackButton$lambda$1(onClick, $changed, (m_2) nextComposer, (Integer) force));
        }
    }

    private static final D_2 invokeOnClick$lambda$0(v8.a_2 $onClick) {
        $onClick.invoke();
        return D_2.a;
    }

    private static final D_2 recomposeBackButton$lambda$1(v8.a_2 $onClick, int $$changed, m_2 it, int index) {
        // Bit 0 is forced on in $changed before it passes through P0_2.a.
        BackButton($onClick, it, P0_2.a($$changed | 1));
        return D_2.a;
    }
}
