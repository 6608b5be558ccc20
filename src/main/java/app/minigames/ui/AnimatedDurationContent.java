/*
 * Supplies the content of an AnimatedVisibility block. When it holds a duration it emits a column
 * node containing a spacer and a PromotionCountDown for that duration. When the duration is null
 * it emits nothing. The duration is captured once, at construction, and invoke unpacks the generic
 * Function3 arguments (scope, composer, changed flags) and forwards them to content. Trace events
 * wrap the body only while a trace is in progress.
 */
package app.minigames.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import composables.PromotionCountDownKt;

import java.time.Duration;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.compose.ComposeJava;

final class AnimatedDurationContent implements Function3 {
    /**
     * Time handed to the countdown; may be null, in which case content adds no nodes at all.
     */
    final Duration duration;
    
    AnimatedDurationContent(final Duration duration) {
        this.duration = duration;
    }
    
    /**
     * n is the Compose changed-flags word; here it only feeds the trace call and never triggers a
     * skip, so the body runs on every invocation.
     */
    public final void content(final AnimatedVisibilityScope $this$AnimatedVisibility, final Composer composer, final int n) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1628436004, n, -1, "com.example.developer.dinosaurencyclopedia.minigames.main.compose.MiniGamesScreen.<anonymous>.<anonymous>.<anonymous> (MiniGamesScreen.kt:84)");
        }
        final Duration duration = this.duration;
        // A null duration skips the whole column, so no node is started and no endNode is needed
        // on that path.
        if (duration != null) {
            final Modifier.Companion companion = Modifier.Companion;
            final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            final Function0 factory = nodeCompanion.getConstructor();
            // The composer's applier must be present before a UI node is created or reused;
            // otherwise ComposablesKt.invalidApplier reports the error instead of building a node.
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens a node that must be closed by the endNode below; the body
            // between them composes the column's children.
            composer.startReusableNode();
            // On first composition a fresh node is built from the constructor factory; on
            // recomposition the existing node at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            final Composer updater = composer;
            ComposeJava.updaterSet(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            final Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is cached in a remembered slot and only re-applied to the
            // node when inserting or when the hash differs from the cached one, avoiding a node
            // update on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            // The modifier is applied last, after measure policy, locals and key hash, in the same
            // order as the other column nodes in this package.
            ComposeJava.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
            final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Vertical gap above the countdown, with its height read from a dimension resource.
            SpacerKt.Spacer(ComposeJava.height(companion, PrimitiveResources_androidKt.dimensionResource(2131165317, composer, 6)), composer, 0);
            // The countdown width uses the same dimension resource that MiniGameCard halves for
            // each card, so the countdown spans exactly the width of a two-card row.
            PromotionCountDownKt.PromotionCountDown(duration, ComposeJava.width(companion, PrimitiveResources_androidKt.dimensionResource(2131165299, composer, 6)), composer, 0, 0);
            composer.endNode();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        // The third argument arrives boxed, so it is unboxed through Number before reaching
        // content.
        this.content((AnimatedVisibilityScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
