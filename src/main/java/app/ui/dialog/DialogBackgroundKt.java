package app.ui.dialog;

import B0.g_2;

import G0.e_2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.runtime.L1_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.d_2;

import i8.D_2;

import java.util.Objects;

import v8.a_2;
import v8.p_2;

import x.s_2;

import z0.A_2;

public abstract class DialogBackgroundKt {
    /**
     * Nests three layers: an outer layer, an inner layer that draws an image with s_2.a, and a
     * content layer wrapped with DiagonalCutShape that runs content.
     */
    public static final void DialogBackground(d_2 modifier, final p_2 content, m_2 composer, final int changed, final int defaults) {
        int $dirty;
        d_2 resolvedModifier;
        // $dirty packs flags per parameter. Bits 1-2 belong to modifier: 2 unchanged, 4 changed, 6
        // defaulted. Bits 4-5 belong to content: 16 unchanged, 32 changed, 48 defaulted.
        $dirty = changed;
        w8.p_2.f(content, "content");
        composer = composer.p(336436331);
        if ((defaults & 1) != 0) {
            $dirty |= 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            $dirty |= composer.S(modifier) ? 4 : 2;
        } else {
            resolvedModifier = modifier;
        }

        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= composer.l(content) ? 32 : 16;
        }

        // Skip when no parameter changed and the composer allows skipping
        if ((19 & $dirty) == 18 && composer.s()) {
            // Both parameters unchanged gives $dirty 2 | 16 = 18, so (19 & 18) == 18 holds only
            // while bit 0 is clear. The recompose lambda below is still registered on this path.
            composer.y();
        } else {
            if ((defaults & 1) != 0) {
                // The default is substituted only after the skip test. On a skipped call,
                // resolvedModifier keeps the passed value.
                resolvedModifier = d_2.a_5;
            }

            // The trace start here and the end call further down use the same guard, so they stay
            // paired.
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(336436331, $dirty, -1, "com.example.developer.dinosaurencyclopedia.ui.common.compose.components.DialogBackground (DialogBackground.kt:27)");
            }

            d_2 outerModifier = androidx.compose.foundation.layout.p_2.f(resolvedModifier, 0.0F, 1, null);
            c0.d_2.a_2 alignment = c0.d_2.a;
            A_2 outerMeasurePolicy = f_2.g(alignment.e(), false);
            int outerHash = i_2.a(composer, 0);
            z_2 outerLocals = composer.D();
            d_2 outerMaterialized = androidx.compose.ui.c_2.e(composer, outerModifier);
            g_2.a_2 node = g_2.a_5;
            a_2 outerFactory = node.a();
            if (!Objects.nonNull(composer.u())) {
               i_2.c();
            }

            // This setup sequence repeats for the inner and content layers. All three are followed
            // by exactly three composer.P() calls, so adding or removing a layer must change both.
            composer.r();
            if (composer.m()) {
               composer.G(outerFactory);
            } else {
               composer.F();
            }

            m_2 updater = L1_2.a(composer);
            p_2 setter = node.c();
            L1_2.c(updater, outerMeasurePolicy, setter);
            setter = node.e();
            L1_2.c(updater, outerLocals, setter);
            setter = node.b();
            // The hash is written only when updater.m() is true or the stored value differs from
            // outerHash.
            if (updater.m() || !w8.p_2.a(updater.f(), outerHash)) {
               updater.J(outerHash);
               updater.k(outerHash, setter);
            }

            setter = node.d();
            L1_2.c(updater, outerMaterialized, setter);
            h_2 boxScope = h_2.a;
            d_2.a_2 modifierCompanion = d_2.a_5;
            d_2 innerModifier = androidx.compose.foundation.layout.p_2.h(
                  androidx.compose.foundation.layout.p_2.i(modifierCompanion, e_2.a(2131165382, composer, 6)), 0.0F, 1, null
               );
            A_2 innerMeasurePolicy = f_2.g(alignment.e(), false);
            int innerHash = i_2.a(composer, 0);
            z_2 innerLocals = composer.D();
            d_2 innerMaterialized = androidx.compose.ui.c_2.e(composer, innerModifier);
            a_2 innerFactory = node.a();
            if (!Objects.nonNull(composer.u())) {
               i_2.c();
            }

            composer.r();
            if (composer.m()) {
               composer.G(innerFactory);
            } else {
               composer.F();
            }

            updater = L1_2.a(composer);
            setter = node.c();
            L1_2.c(updater, innerMeasurePolicy, setter);
            setter = node.e();
            L1_2.c(updater, innerLocals, setter);
            setter = node.b();
            if (updater.m() || !w8.p_2.a(updater.f(), innerHash)) {
               updater.J(innerHash);
               updater.k(innerHash, setter);
            }

            setter = node.d();
            L1_2.c(updater, innerMaterialized, setter);
            d_2 imageModifier = androidx.compose.foundation.layout.p_2.d(modifierCompanion, 0.0F, 1, null);
            s_2.a(G0.d_2.c(2131230921, composer, 6), null, imageModifier, null, z0.h_2.a.c(), 0.0F, null, composer, 25008, 104);
            // The content layer is sized from two dimension resources and wrapped with
            // DiagonalCutShape.
            d_2 contentModifier = g0.a_2.a(
               androidx.compose.foundation.layout.p_2.o(
                  androidx.compose.foundation.layout.p_2.i(modifierCompanion, e_2.a(2131165380, composer, 6)),
                  e_2.a(2131165381, composer, 6)
               ),
               new DiagonalCutShape()
            );
            A_2 contentMeasurePolicy = f_2.g(alignment.o(), false);
            int contentHash = i_2.a(composer, 0);
            z_2 contentLocals = composer.D();
            d_2 contentMaterialized = androidx.compose.ui.c_2.e(composer, contentModifier);
            a_2 contentFactory = node.a();
            if (!Objects.nonNull(composer.u())) {
               i_2.c();
            }

            composer.r();
            if (composer.m()) {
               composer.G(contentFactory);
            } else {
               composer.F();
            }

            updater = L1_2.a(composer);
            setter = node.c();
            L1_2.c(updater, contentMeasurePolicy, setter);
            setter = node.e();
            L1_2.c(updater, contentLocals, setter);
            setter = node.b();
            if (updater.m() || !w8.p_2.a(updater.f(), contentHash)) {
               updater.J(contentHash);
               updater.k(contentHash, setter);
            }

            setter = node.d();
            L1_2.c(updater, contentMaterialized, setter);
            // Shifts the content flags from bits 4-5 down to bits 1-2. For example, 32 >> 3 = 4
            // and 4 & 14 = 4.
            content.m(composer, $dirty >> 3 & 14);
            composer.P();
            composer.P();
            composer.P();
            if (androidx.compose.runtime.p_2.H()) {
               androidx.compose.runtime.p_2.O();
            }
         }

         b1_2 scope = composer.w();
         if (scope != null) {
            // A final copy is needed for the lambda. It is the substituted default only when the
            // call was not skipped.
            final d_2 finalModifier = resolvedModifier;
            // Re-invokes this composable on recomposition
            scope.a((nestedComposer, ignored) -> {
               // Bit 0 is set on changed before P0_2.a. At the top, a set bit 0 in $dirty makes
               // the skip test fail.
               DialogBackground(finalModifier, content, (m_2) nestedComposer, P0_2.a(changed | 1), defaults);
               return D_2.a;
            });
         }
   }
}
