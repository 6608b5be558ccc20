package app.minigames.ui;

import B0.g_2;

import C.I_2;
import C.a_2;
import C.h_2;
import C.l_2;

import androidx.compose.runtime.L1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;

import app.ui.components.DurationTextKt;

import i8.D_2;

import j$.time.Duration;

import java.util.Objects;

import v8.q_2;

import w8.p_2;

import z0.A_2;

/**
 * The content shown inside the animated duration area. It is a column with a spacer above a
 * DurationText whose width comes from the same dimension resource that MiniGameCard halves.
 */
final class AnimatedDurationContent implements q_2 {
    final Duration duration;
    
    AnimatedDurationContent(final Duration duration) {
        this.duration = duration;
    }
    
    /**
     * The flags in n are never tested, so this body runs on every call. With a null duration only
     * the trace calls run and nothing is drawn.
     */
    public final void content(final v.e_2 $this$AnimatedVisibility, final m_2 composer, final int n) {
        p_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (androidx.compose.runtime.p_2.H()) {
            androidx.compose.runtime.p_2.P(1628436004, n, -1, "com.example.developer.dinosaurencyclopedia.minigames.main.compose.MiniGamesScreen.<anonymous>.<anonymous>.<anonymous> (MiniGamesScreen.kt:84)");
        }
        final Duration duration = this.duration;
        // The duration is read once into a local, so the null check and the DurationText call see
        // the same value.
        if (duration != null) {
            final d_2.a_2 companion = d_2.a_5;
            final A_2 columnPolicy = h_2.a(a_2.a.f(), c0.d_2.a.k(), composer, 0);
            final int compositeKeyHash = i_2.a(composer, 0);
            final z_2 localMap = composer.D();
            final d_2 materialized = c_2.e(composer, companion);
            final g_2.a_2 nodeCompanion = g_2.a_5;
            final v8.a_2 factory = nodeCompanion.a();
            if (!Objects.nonNull(composer.u())) {
                i_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.G(factory);
            }
            else {
                composer.F();
            }
            final m_2 updater = L1_2.a(composer);
            L1_2.c(updater, columnPolicy, nodeCompanion.c());
            L1_2.c(updater, localMap, nodeCompanion.e());
            final v8.p_2 setHash = nodeCompanion.b();
            if (updater.m() || !p_2.a(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.k(compositeKeyHash, setHash);
            }
            L1_2.c(updater, materialized, nodeCompanion.d());
            final l_2 columnScope = l_2.a;
            // The spacer's height comes from a dimension resource and separates the header area
            // from the duration text.
            I_2.a(androidx.compose.foundation.layout.p_2.i(companion, G0.e_2.a(2131165317, composer, 6)), composer, 0);
            DurationTextKt.DurationText(duration, androidx.compose.foundation.layout.p_2.o(companion, G0.e_2.a(2131165299, composer, 6)), composer, 0, 0);
            composer.P();
        }
        if (androidx.compose.runtime.p_2.H()) {
            androidx.compose.runtime.p_2.O();
        }
    }
    
    @Override
    public Object e(final Object o, final Object o2, final Object o3) {
        this.content((v.e_2) o, (m_2) o2, ((Number) o3).intValue());
        return D_2.a;
    }
}
