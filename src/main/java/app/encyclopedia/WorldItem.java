/*
 * Renders one world row: the EncyclopediaWorld at the row index in the captured list goes to
 * WorldCard, together with the captured click callback and the row's item animation modifier.
 * invoke adapts LazyColumn's untyped Function4 call to World.
 */
package app.encyclopedia;

import androidx.compose.foundation.lazy.LazyItemScope;


import app.ui.minigames.WorldCardKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import ui.compose.ComposeJava;

import kotlin.Unit;

import java.util.List;

import app.encyclopedia.model.EncyclopediaWorld;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

final class WorldItem implements Function4 {
    final Function1 $onWorldClick;
    final java.util.List $worlds;

    WorldItem(java.util.List list, Function1 clickListener) {
        this.$worlds = list;
        this.$onWorldClick = clickListener;
    }

    public final void World(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty = $changed;
        // Both scope and index are checked, each writing 4 (changed) or 2 (unchanged) into its
        // slot.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed($this$items) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= $composer.changed(it) ? 32 : 16;
        }
        // 146 is 2 + 16 plus the caller bit 128, so the body is skipped only when both are
        // unchanged, the force bit is clear and the composer can skip. For example, a row moving
        // to a new index sets 32, and the card recomposes.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1632970199, $dirty, -1, "com.example.jsmith.dinosaurencyclopedia.inventory.ui.main.EncyclopediaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncyclopediaScreen.kt:85)");
            }
            Modifier itemModifier = ComposeJava.animateItem($this$items, Modifier.Companion);
            // it must be below the size of $worlds, the list whose size set the row count.
            WorldCardKt.WorldCard((EncyclopediaWorld) this.$worlds.get(it), this.$onWorldClick, itemModifier, $composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object item, Object index, Object composer, Object changed) {
        World((LazyItemScope) item, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
