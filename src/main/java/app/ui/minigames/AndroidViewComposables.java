package app.ui.minigames;

import D8.f_2;

import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.viewinterop.a_2;

import i8.D_2;

import v8.q_2;

/**
 * Each card hosts an inflated view binding inside Compose. In inspection mode it emits no view.
 */
public abstract class AndroidViewComposables {
    public static final void DinoAdCard(d_2 modifier, m_2 composer, int changed, int defaults) {
        int dirty;
        m_2 startRestartGroup = composer.p(226904517);
        d_2 modifier2 = modifier;
        // Bit 0 of defaults set means the modifier was omitted. Its slot is then marked 6 and
        // d_2.a_5 is used below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bits 1-2 hold the modifier state: 4 when S reports it changed, 2 when unchanged. For
            // example, changed 0 with an unchanged modifier gives dirty 2.
            dirty = (startRestartGroup.S(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means the force bit is clear and the modifier is unchanged, so the body
        // may be skipped when the composer allows it.
        if ((dirty & 3) == 2 && startRestartGroup.s()) {
            startRestartGroup.y();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = d_2.a_5;
            }
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(226904517, dirty, -1, "com.example.jdoe.dinosaurencyclopedia.inventory.ui.main.composables.DinoAdCard (AndroidViewComposables.kt:21)");
            }
            // In inspection mode the view is not inflated
            if ((Boolean) startRestartGroup.z(H0_2.a())) {
                // The trace opened above is closed before the early return, so begin and end stay
                // paired.
                if (androidx.compose.runtime.p_2.H()) {
                    androidx.compose.runtime.p_2.O();
                }
                b1_2 endRestartGroup = startRestartGroup.w();
                // A null scope means no restart needs to be registered.
                if (endRestartGroup == null) {
                    return;
                }
                d_2 scopeModifier = modifier2;
                endRestartGroup.a((scopeComposer, scopeChanged) -> renderDinoAdCardWrapper(scopeModifier, changed, defaults, (m_2) scopeComposer, (Integer) scopeChanged));
                return;
            }
            startRestartGroup.T(1128915334);
            Object rememberedValue = startRestartGroup.f();
            if (rememberedValue == m_2.a.a()) {
                rememberedValue = DinoAdBindingInflater.INSTANCE;
                startRestartGroup.J(rememberedValue);
            }
            startRestartGroup.I();
            // Shifting dirty left by 3 moves the modifier bits into the second argument's slot,
            // and 6 marks the factory as static. For example, dirty 4 becomes 32 and is sent as
            // 38.
            a_2.a((q_2) ((f_2) rememberedValue), modifier2, null, startRestartGroup, ((dirty << 3) & 112) | 6, 4);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
        b1_2 endRestartGroup2 = startRestartGroup.w();
        if (endRestartGroup2 == null) {
            return;
        }
        d_2 scopeModifier2 = modifier2;
        endRestartGroup2.a((scopeComposer, scopeChanged) -> renderDinoAdCardRetry(scopeModifier2, changed, defaults, (m_2) scopeComposer, (Integer) scopeChanged));
    }

    private static final D_2 renderDinoAdCardWrapper(d_2 modifier, int changed, int defaults, m_2 composer, int scopeChanged) {
        // changed | 1 sets the force bit, so the restarted call does not skip.
        DinoAdCard(modifier, composer, P0_2.a(changed | 1), defaults);
        return D_2.a;
    }

    private static final D_2 renderDinoAdCardRetry(d_2 modifier, int changed, int defaults, m_2 composer, int scopeChanged) {
        DinoAdCard(modifier, composer, P0_2.a(changed | 1), defaults);
        return D_2.a;
    }

    /**
     * Same flag layout, trace pairing and restart handling as DinoAdCard.
     */
    public static final void NoAdsCard(d_2 modifier, m_2 composer, int changed, int defaults) {
        int dirty;
        m_2 startRestartGroup = composer.p(785476623);
        d_2 modifier2 = modifier;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.S(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startRestartGroup.s()) {
            startRestartGroup.y();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = d_2.a_5;
            }
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(785476623, dirty, -1, "com.example.jdoe.dinosaurencyclopedia.inventory.ui.main.composables.NoAdsCard (AndroidViewComposables.kt:15)");
            }
            // In inspection mode the view is not inflated
            if ((Boolean) startRestartGroup.z(H0_2.a())) {
                if (androidx.compose.runtime.p_2.H()) {
                    androidx.compose.runtime.p_2.O();
                }
                b1_2 endRestartGroup = startRestartGroup.w();
                if (endRestartGroup == null) {
                    return;
                }
                d_2 scopeModifier = modifier2;
                endRestartGroup.a((scopeComposer, scopeChanged) -> renderNoAdsCardWrapper(scopeModifier, changed, defaults, (m_2) scopeComposer, (Integer) scopeChanged));
                return;
            }
            startRestartGroup.T(1027297941);
            Object rememberedValue = startRestartGroup.f();
            if (rememberedValue == m_2.a.a()) {
                rememberedValue = NoAdsBindingInflater.INSTANCE;
                startRestartGroup.J(rememberedValue);
            }
            startRestartGroup.I();
            // Same shift as in DinoAdCard: dirty 4 is sent as 38.
            a_2.a((q_2) ((f_2) rememberedValue), modifier2, null, startRestartGroup, ((dirty << 3) & 112) | 6, 4);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
        b1_2 endRestartGroup2 = startRestartGroup.w();
        if (endRestartGroup2 == null) {
            return;
        }
        d_2 scopeModifier2 = modifier2;
        endRestartGroup2.a((scopeComposer, scopeChanged) -> renderNoAdsCardRetry(scopeModifier2, changed, defaults, (m_2) scopeComposer, (Integer) scopeChanged));
    }

    private static final D_2 renderNoAdsCardWrapper(d_2 modifier, int changed, int defaults, m_2 composer, int scopeChanged) {
        // changed | 1 sets the force bit, so the restarted call does not skip.
        NoAdsCard(modifier, composer, P0_2.a(changed | 1), defaults);
        return D_2.a;
    }

    private static final D_2 renderNoAdsCardRetry(d_2 modifier, int changed, int defaults, m_2 composer, int scopeChanged) {
        NoAdsCard(modifier, composer, P0_2.a(changed | 1), defaults);
        return D_2.a;
    }
}
