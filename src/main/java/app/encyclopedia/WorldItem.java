package app.encyclopedia;

import E.c_2;
import E.d_2;

import app.ui.minigames.WorldCardKt;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p_2;

import i8.Unit;

import java.util.List;

import model.EncyclopediaWorld;

import v8.l_2;
import v8.r_2;

import w8.Intrinsics;

final class WorldItem implements r_2 {
    final l_2 $onWorldClick;
    final java.util.List $worlds;

    WorldItem(java.util.List list, l_2 clickListener) {
        this.$worlds = list;
        this.$onWorldClick = clickListener;
    }

    /**
     * The scope's slot is bits 1-2 and the index's slot is bits 4-5 (32 when h(it) is true, else
     * 16). Mask 147 keeps bits 0, 1, 4 and 7. A result of 146 requires both slots in the 2
     * pattern, bit 7 set and bit 0 clear.
     */
    public final void World(d_2 $this$items, int it, m_2 $composer, int $changed) {
        Intrinsics.f($this$items, "$this$items");
        int $dirty = $changed;
        if (($dirty & 6) == 0) {
            $dirty |= $composer.S($this$items) ? 4 : 2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= $composer.h(it) ? 32 : 16;
        }
        if (($dirty & 147) != 146 || !$composer.s()) {
            if (p_2.H()) {
                p_2.P(1632970199, $dirty, -1, "com.example.jsmith.dinosaurencyclopedia.inventory.ui.main.EncyclopediaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncyclopediaScreen.kt:85)");
            }
            androidx.compose.ui.d_2 itemModifier = c_2.a($this$items, androidx.compose.ui.d_2.a_5, null, null, null, 7, null);
            // The index goes straight to get, so it must be less than the size passed as the row
            // count, or get throws.
            WorldCardKt.WorldCard((EncyclopediaWorld) this.$worlds.get(it), this.$onWorldClick, itemModifier, $composer, 0, 0);
            if (p_2.H()) {
                p_2.O();
                return;
            }
            return;
        }
        $composer.y();
    }

    @Override
    public Object j(Object item, Object index, Object composer, Object changed) {
        World((d_2) item, ((Number) index).intValue(), (m_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
