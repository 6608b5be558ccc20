/*
 * Renders the tools row: the two captured callbacks go to MiniGamesCards, followed by a spacer
 * sized by the shared dimension resource. invoke adapts LazyColumn's untyped Function3 call to
 * ToolsCard.
 */
package app.encyclopedia;

import app.ui.minigames.MiniGameCards;

import androidx.compose.foundation.layout.SpacerKt;



import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import ui.compose.ComposeJava;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final class ToolsCardItem implements Function3 {
    final Function0 $onMapClick;
    final Function0 $onScaleComparatorClick;

    ToolsCardItem(Function0 callback, Function0 callback2) {
        this.$onMapClick = callback;
        this.$onScaleComparatorClick = callback2;
    }

    public final void ToolsCard(LazyItemScope $this$item, Composer $composer, int i) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // No parameter is compared: the body is skipped whenever the caller sets bit 16, the force
        // bit is clear and the composer can skip. The callbacks change only when the list builder
        // is rebuilt, which creates a new ToolsCardItem.
        if ((i & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-138102743, i, -1, "com.example.jsmith.dinosaurencyclopedia.inventory.ui.main.EncyclopediaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncyclopediaScreen.kt:67)");
        }
        MiniGameCards.MiniGamesCards(this.$onMapClick, this.$onScaleComparatorClick, $composer, 0);
        SpacerKt.Spacer(ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165317, $composer, 6)), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        ToolsCard((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
