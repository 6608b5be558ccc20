/*
 * Renders one expansion row of the encyclopedia LazyColumn. It reads the CategoryItem at the row
 * index from the captured list and passes it, with the captured click callback, to the expansion
 * composable. The first row gets an extra spacer above it, and every row is followed by a spacer
 * of the same dimension. invoke adapts LazyColumn's untyped Function4 call to Expansion.
 */
package app.encyclopedia;

import androidx.compose.foundation.layout.SpacerKt;



import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.ui.minigames.EncyclopediaComposables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import ui.compose.ComposeJava;

import app.encyclopedia.model.CategoryItem;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

final class ExpansionItem implements Function4 {
    /**
     * The same list instance the row count was taken from; LazyColumn supplies the indexes that
     * are read from it.
     */
    final java.util.List $expansions;
    final Function1 $onExpansionClick;

    ExpansionItem(java.util.List list, Function1 clickListener) {
        this.$expansions = list;
        this.$onExpansionClick = clickListener;
    }

    public final void Expansion(LazyItemScope $this$items, int it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Only the index is checked for changes; the scope is not compared because this row does
        // not use it.
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(it) ? 32 : 16;
        }
        // 144 means the index is unchanged (16) plus the caller-set bit 128, with the force bit
        // clear. Any other value, or a composer that cannot skip, runs the body.
        if (($changed & 145) != 144 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1129497216, $changed, -1, "com.example.jsmith.dinosaurencyclopedia.inventory.ui.main.EncyclopediaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EncyclopediaScreen.kt:93)");
            }
            // The replace group wraps the conditional spacer, so rows with and without it keep
            // their later calls in matching groups.
            $composer.startReplaceGroup(-1316382849);
            // Extra top spacing before the first expansion
            if (it == 0) {
                SpacerKt.Spacer(ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165317, $composer, 6)), $composer, 0);
            }
            $composer.endReplaceGroup();
            EncyclopediaComposables.EncyclopediaExpansion((CategoryItem) this.$expansions.get(it), this.$onExpansionClick, $composer, 0);
            SpacerKt.Spacer(ComposeJava.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165317, $composer, 6)), $composer, 0);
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
        Expansion((LazyItemScope) item, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
