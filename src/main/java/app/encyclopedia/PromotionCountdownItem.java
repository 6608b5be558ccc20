/*
 * Renders the promotion countdown row. The captured Duration goes to PromotionCountDown with a
 * fixed width from a dimension resource and the row's item animation modifier, followed by a
 * spacer. invoke adapts LazyColumn's untyped Function3 call to PromotionCountdown.
 */
package app.encyclopedia;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;


import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import ui.compose.ComposeJava;

import composables.PromotionCountDownKt;

import kotlin.Unit;

import java.time.Duration;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class PromotionCountdownItem implements Function3 {
    final Duration $promotionTime;

    PromotionCountdownItem(Duration duration) {
        this.$promotionTime = duration;
    }

    public final void PromotionCountdown(LazyItemScope $this$item, Composer $composer, int i) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        int $dirty = i;
        // Here the item scope is compared, because it supplies the animateItem modifier.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed($this$item) ? 4 : 2;
        }
        // 18 means the scope is unchanged (2) plus the caller bit 16, with no force bit; only then
        // can the body be skipped.
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-467912387, $dirty, -1, "com.example.jsmith.dinosaurencyclopedia.inventory.ui.main.EncyclopediaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncyclopediaScreen.kt:76)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The Duration is captured when the list is built, so a new value arrives only when
            // the builder is rebuilt for a changed promotionTime.
            PromotionCountDownKt.PromotionCountDown(this.$promotionTime, ComposeJava.width(ComposeJava.animateItem($this$item, modifierCompanion), PrimitiveResources_androidKt.dimensionResource(2131165305, $composer, 6)), $composer, 0, 0);
            SpacerKt.Spacer(ComposeJava.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165317, $composer, 6)), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        PromotionCountdown((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
