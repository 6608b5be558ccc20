/*
 * Draws the encyclopedia main screen as a full-size Box holding a cropped background image, a
 * LazyColumn, two aligned cards and a back button. EncyclopediaScreen records which of its eight
 * inputs changed and skips when none did; otherwise it emits the Box node and its children in
 * drawing order. The list contents come from buildLazyContent, held in a remembered lambda and
 * rebuilt only when an input it captures changes. That builder adds a header, the tools card, an
 * optional countdown, then one row per world and one per expansion, each drawn by an item class in
 * this package. EncyclopediaScreenRecomposed is the restart entry that re-invokes the screen with
 * the same arguments.
 */
package app.encyclopedia;

import app.encyclopedia.model.CategoryItem;
import app.encyclopedia.model.EncyclopediaWorld;
import app.ui.minigames.AndroidViewComposables;

import composables.BackButtonKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import java.time.Duration;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import ui.compose.ComposeJava;

public abstract class EncyclopediaScreenKt {
    /**
     * Fills the LazyColumn in a fixed order: header, tools card, optional countdown, all worlds,
     * then all expansions. Every item gets a key, so scroll position and item state follow the key
     * rather than the position. The literal keys share one key space with the world and expansion
     * keys, and LazyColumn rejects duplicate keys.
     */
    private static final Unit buildLazyContent(Duration promotionTime, java.util.List worlds, java.util.List expansions, Function0 onMapClick, Function0 onScaleComparatorClick, Function1 onWorldClick, Function1 onExpansionClick, LazyListScope lazyColumn) {
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        lazyColumn.item("header", null, EncyclopediaScreenSingletons.INSTANCE.getHeader());
        lazyColumn.item("tools_card", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-138102743, true, new ToolsCardItem(onMapClick, onScaleComparatorClick)));
        // A null promotionTime means no countdown row, so the worlds follow the tools card
        // directly.
        if (promotionTime != null) {
            lazyColumn.item("promotion_countdown", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-467912387, true, new PromotionCountdownItem(promotionTime)));
        }
        final java.util.List list = worlds;
        final Function1 clickListener = onWorldClick;
        // The row count is taken from the list size now, and WorldItem later reads the same
        // captured list by index. The second lambda gives every row a null content type.
        lazyColumn.items(list.size(), index -> worldKeyAt(list, (Integer) index), index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(1632970199, true, new WorldItem(list, clickListener)));
        final java.util.List list2 = expansions;
        final Function1 clickListener2 = onExpansionClick;
        lazyColumn.items(list2.size(), index -> expansionKeyAt(list2, (Integer) index), index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1129497216, true, new ExpansionItem(list2, clickListener2)));
        return Unit.INSTANCE;
    }

    /**
     * Key of the world at index i, used only as its LazyColumn item key.
     */
    private static final Object worldKeyAt(java.util.List $worlds, int i) {
        return ((EncyclopediaWorld) $worlds.get(i)).getWorldKey();
    }

    private static final Object expansionKeyAt(java.util.List $expansions, int i) {
        return ((CategoryItem) $expansions.get(i)).getExpansionKey();
    }

    /**
     * Restart entry for the recompose scope. ORing 1 into the original flags sets the force bit,
     * so the skip test in EncyclopediaScreen fails and the body runs. The last parameter is not
     * read.
     */
    private static final Unit EncyclopediaScreenRecomposed(java.util.List worlds, java.util.List expansions, Duration promotionTime, Function0 onMapClick, Function0 onScaleComparatorClick, Function1 onWorldClick, Function1 onExpansionClick, Function0 onBackClick, int changed, Composer $composer, int changed1) {
        EncyclopediaScreen(worlds, expansions, promotionTime, onMapClick, onScaleComparatorClick, onWorldClick, onExpansionClick, onBackClick, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void EncyclopediaScreen(final java.util.List worlds, final java.util.List expansions, final Duration promotionTime, final Function0 onMapClick, final Function0 onScaleComparatorClick, final Function1 onWorldClick, final Function1 onExpansionClick, final Function0 onBackClick, Composer $composer, int changed) {
        Composer $composer2;
        Intrinsics.checkNotNullParameter(worlds, "worlds");
        Intrinsics.checkNotNullParameter(expansions, "expansions");
        Intrinsics.checkNotNullParameter(onMapClick, "onMapClick");
        Intrinsics.checkNotNullParameter(onScaleComparatorClick, "onScaleComparatorClick");
        Intrinsics.checkNotNullParameter(onWorldClick, "onWorldClick");
        Intrinsics.checkNotNullParameter(onExpansionClick, "onExpansionClick");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        Composer $composer3 = $composer.startRestartGroup(-788947205);
        int $dirty = changed;
        // Each of the eight parameters owns a 3-bit slot in $dirty, with parameter n starting at
        // bit 3n+1. A slot the caller left at zero gets 4 if changedInstance reports a new
        // instance and 2 if not. For example, a new worlds list puts 4 in bits 1-3.
        if (($dirty & 6) == 0) {
            int $dirty2 = $dirty | ($composer3.changedInstance(worlds) ? 4 : 2);
            $dirty = $dirty2;
        }
        if (($dirty & 48) == 0) {
            $dirty |= $composer3.changedInstance(expansions) ? 32 : 16;
        }
        if (($dirty & 384) == 0) {
            $dirty |= $composer3.changedInstance(promotionTime) ? 256 : 128;
        }
        if (($dirty & 3072) == 0) {
            $dirty |= $composer3.changedInstance(onMapClick) ? 2048 : 1024;
        }
        if (($dirty & 24576) == 0) {
            $dirty |= $composer3.changedInstance(onScaleComparatorClick) ? 16384 : 8192;
        }
        if (($dirty & 196608) == 0) {
            $dirty |= $composer3.changedInstance(onWorldClick) ? 131072 : 65536;
        }
        if (($dirty & 1572864) == 0) {
            $dirty |= $composer3.changedInstance(onExpansionClick) ? 1048576 : 524288;
        }
        if (($dirty & 12582912) == 0) {
            $dirty |= $composer3.changedInstance(onBackClick) ? 8388608 : 4194304;
        }
        int $dirty12 = $dirty;
        // 4793490 is the value 2 in all eight slots, and the extra low bit in the mask is the
        // force bit. The body is skipped only when every parameter is unchanged, nothing forced
        // recomposition and the composer allows skipping. For example, a new onBackClick leaves 4
        // in its slot, so the body runs.
        if (($dirty12 & 4793491) == 4793490 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
            $composer2 = $composer3;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-788947205, $dirty12, -1, "com.example.jsmith.dinosaurencyclopedia.inventory.ui.main.EncyclopediaScreen (EncyclopediaScreen.kt:44)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
            CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer3, fillModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            // Emitting a layout node needs an applier; without one, composition fails here.
            if (!Objects.nonNull($composer3.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            $composer3.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only its properties are updated below.
            if ($composer3.getInserting()) {
                $composer3.createNode(nodeFactory);
            } else {
                $composer3.useNode();
            }
            Composer m_22 = $composer3; // Updater(composer) works on the composer itself
            ComposeJava.updaterSet(m_22, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(m_22, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is kept as a remembered value, so its setter runs only on
            // insert or when the hash differs, not on every recomposition.
            if (m_22.getInserting() || !Intrinsics.areEqual(m_22.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                m_22.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                m_22.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeJava.updaterSet(m_22, materializedModifier, uiNode.getSetModifier());
            // Box draws its children in emission order: the image is the bottom layer, the list
            // draws over it, and the two cards and the back button draw on top.
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier startLogoModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            int startLogo = 2131230937;
            // Image resource filling the Box and cropped to cover it without distortion; it has no
            // content description.
            Painter startLogoPainter = PainterResources_androidKt.painterResource(startLogo, $composer3, 6);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            ImageKt.Image(startLogoPainter, null, startLogoModifier, alignment.getCenter(), contentScale, 0.0f, null, $composer3, 28080, 96);
            Modifier listModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // The list padding reuses the dimension resource that the item classes use for their
            // spacers.
            PaddingValues contentPadding = ComposeJava.paddingValues(0.0f, PrimitiveResources_androidKt.dimensionResource(2131165317, $composer3, 6));
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
            // The replace group gives the remembered builder its own slot among this function's
            // groups.
            $composer3.startReplaceGroup(-2040313615);
            // Decides whether to rebuild the list builder because a captured input changed. The
            // callbacks are read from their $dirty slots; for example, (dirty & 57344) == 16384
            // means onScaleComparatorClick is a new instance. promotionTime, worlds and expansions
            // are asked of the composer again. onBackClick is left out because the builder does
            // not capture it.
            boolean flag = (($dirty12 & 57344) == 16384) | (($dirty12 & 7168) == 2048) | $composer3.changedInstance(promotionTime) | $composer3.changedInstance(worlds) | (($dirty12 & 458752) == 131072) | $composer3.changedInstance(expansions) | (($dirty12 & 3670016) == 1048576);
            Object t = $composer3.rememberedValue();
            // Otherwise the remembered lambda is reused, so LazyColumn gets the same content
            // instance and sees no change to its content argument.
            if (flag || t == Composer.Companion.getEmpty()) {
                Function1 t2 = lazyColumn -> buildLazyContent(promotionTime, worlds, expansions, onMapClick, onScaleComparatorClick, onWorldClick, onExpansionClick, (LazyListScope) lazyColumn);
                $composer3.updateRememberedValue(t2);
                t = t2;
            }
            Function1 listContent = (Function1) t;
            $composer3.endReplaceGroup();
            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, vertical, horizontal, null, false, null, listContent, $composer3, 221190, 458);
            AndroidViewComposables.NoAdsCard(boxScope.align(modifierCompanion, alignment.getTopEnd()), $composer3, 0, 0);
            AndroidViewComposables.DinoAdCard(boxScope.align(modifierCompanion, alignment.getBottomEnd()), $composer3, 0, 0);
            // Passes on whether onBackClick changed. Shifting by 21 moves its slot bits 22-23 down
            // to bits 1-2, and & 14 keeps them as BackButton's first slot. For example, 8388608
            // becomes 4.
            BackButtonKt.BackButton(onBackClick, $composer3, ($dirty12 >> 21) & 14);
            // Closes the Box node opened by startReusableNode; all children must be emitted before
            // this.
            $composer3.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer2 = $composer3;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a lambda that calls the restart entry with the same arguments and the
            // caller's original flags, so this screen can recompose on its own.
            endRestartGroup.updateScope((composer, force) -> EncyclopediaScreenRecomposed(worlds, expansions, promotionTime, onMapClick, onScaleComparatorClick, onWorldClick, onExpansionClick, onBackClick, changed, (Composer) composer, (Integer) force));
        }
    }
}
