package composables;

import C.H_2;

import G0.e_2;

import H.g_2;

import L0.M_2;

import N.o_2;

import O0.B_2;

import androidx.compose.foundation.b_2;
import androidx.compose.runtime.L1_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.d_2;

import i8.D_2;

import j$.time.Duration;

import java.util.Locale;
import java.util.Objects;

import ui.animation.AnimatedTextStyleKt;

import ui.theme.DinoColors;
import ui.theme.DinoDimensions;
import ui.theme.DinoTypography;
import ui.theme.TypographyKt;

import utils.DateTimeUtils;

import w8.p_2;

import z0.A_2;

public abstract class PromotionCountDownKt {
    public static final void PromotionCountDown(Duration timeRemaining, d_2 modifier, m_2 composer, int $changed, int $default) {
        // Bits 1-2 track timeRemaining and bits 4-5 track modifier: 4 and 32 when flagged, 2 and
        // 16 when not.
        int dirty = $changed;
        p_2.f(timeRemaining, "timeRemaining");
        m_2 restartComposer = composer.p(-2016317437);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = (restartComposer.l(timeRemaining) ? 4 : 2) | $changed;
        }

        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= restartComposer.S(modifier) ? 32 : 16;
        }

        // 19 masks bit 0 and both low parameter bits, and 18 (2|16) means both were unflagged, the
        // only case that may skip.
        if ((dirty & 19) == 18 && restartComposer.s()) {
            restartComposer.y();
        } else {
            if (($default & 2) != 0) {
                // Bit 1 of $default marks modifier as omitted.
                modifier = d_2.a_5;
            }

            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(-2016317437, dirty, -1, "com.example.developer.dinosaurencyclopedia.dino.ui.composables.PromotionCountDown (PromotionCountDown.kt:35)");
            }

            // Dimension 2131165317 is read four times here and below, so changing it affects all
            // four uses.
            d_2 backgroundModifier = androidx.compose.foundation.layout.m_2.k(b_2.a(androidx.compose.foundation.layout.p_2.q(modifier, null, false, 3, null), G0.a_2.a(2131099683, restartComposer, 6), g_2.c(e_2.a(2131165317, restartComposer, 6))), e_2.a(2131165317, restartComposer, 6), 0.0F, 2, null);
            c0.d_2.a_2 alignments = c0.d_2.a;
            c0.d_2.c_2 horizontalAlignment = alignments.i();
            A_2 measurePolicy = C.D_2.b(C.a_2.a.n(e_2.a(2131165317, restartComposer, 6), alignments.g()), horizontalAlignment, restartComposer, 48);
            int compositeKeyHash = i_2.a(restartComposer, 0);
            z_2 localMap = restartComposer.D();
            d_2 materializedModifier = androidx.compose.ui.c_2.e(restartComposer, backgroundModifier);
            B0.g_2.a_2 nodeFactory = B0.g_2.a_5;
            v8.a_2 constructor = nodeFactory.a();
            // i_2.c() runs first whenever u() returns null.
            if (!Objects.nonNull(restartComposer.u())) {
                i_2.c();
            }

            restartComposer.r();
            // G receives the node constructor only when m() is true; otherwise F() is called.
            if (restartComposer.m()) {
                restartComposer.G(constructor);
            } else {
                restartComposer.F();
            }

            m_2 updater = L1_2.a(restartComposer);
            L1_2.c(updater, measurePolicy, nodeFactory.c());
            L1_2.c(updater, localMap, nodeFactory.e());
            v8.p_2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only when m() is true or the stored value differs, which
            // avoids redundant writes.
            if (updater.m() || !p_2.a(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.k(compositeKeyHash, setCompositeKeyHash);
            }

            L1_2.c(updater, materializedModifier, nodeFactory.d());
            H_2 columnScope = H_2.a;
            // Locale.ROOT keeps the uppercase title identical on every device locale, for example
            // with the Turkish dotted i.
            String title = G0.i_2.a(2131952193, restartComposer, 6).toUpperCase(Locale.ROOT);
            p_2.e(title, "toUpperCase(...)");
            DinoTypography typography = DinoTypography.DefaultInstance;
            M_2 titleStyle = AnimatedTextStyleKt.animatedTextStyle(typography.getBodyS(restartComposer, 6), 0.0F, 0.0F, restartComposer, 0, 3);
            DinoColors colors = DinoColors.DefaultInstance;
            o_2.b(title, null, colors.getColorCream(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 384, 0, 65530);
            d_2 labelModifier = androidx.compose.foundation.layout.m_2.k(d_2.a_5, 0.0F, e_2.a(2131165317, restartComposer, 6), 1, null);
            // Mask 15 leaves all four optional format arguments at their defaults.
            String label = DateTimeUtils.format$default(timeRemaining, null, null, null, null, 15, null);
            M_2 bodyStyle = typography.getBodyM(restartComposer, 6);
            B_2 fontWeight = B_2.D.a();
            // Mask 16777210 is 0xFFFFFF minus 5: bits 0 and 2 are clear, so only the cream color
            // and fontWeight are passed explicitly.
            M_2 labelStyle = M_2.c(bodyStyle, colors.getColorCream(), 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null);
            I.i_2.a_2 autoSizes = I.i_2.a;
            long maxFontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextM(restartComposer, 6), restartComposer, 0);
            // Font size ranges from 10 non-scaled sp up to the non-scaled getTextM size.
            I.c_2.c(label, labelModifier, labelStyle, null, 0, false, 1, 0, null, I.i_2.a_2.b(autoSizes, TypographyKt.getNonScaledSp(X0.i_2.i(10), restartComposer, 6), maxFontSize, 0L, 4, null), restartComposer, 1572864, 440);
            restartComposer.P();
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }

        b1_2 scope = restartComposer.w();
        if (scope != null) {
            // modifier may be reassigned above, so the lambda captures this copy.
            d_2 finalModifier = modifier;
            scope.a((nextComposer, force) -> recomposePromotionCountDown$lambda$0(timeRemaining, finalModifier, $changed, $default, (m_2) nextComposer, (Integer) force));
        }

    }

    private static final D_2 recomposePromotionCountDown$lambda$0(Duration $timeRemaining, d_2 $modifier, int $$changed, int $$default, m_2 it, int index) {
        PromotionCountDown($timeRemaining, $modifier, it, P0_2.a($$changed | 1), $$default);
        return D_2.a;
    }
}
