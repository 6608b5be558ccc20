/*
 * Helpers for the drop orchestrator: a predicate over the current PlayPhase, and a Compose
 * function that keeps one AnimOrchestrator, starting in IdlePhase, across recompositions.
 */
package app.minigame.drop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnimOrchestratorKt {
    public static final boolean isDropping(AnimOrchestrator animOrchestrator) {
        PlayPhase playPhase;
        Intrinsics.checkNotNullParameter(animOrchestrator, "<this>");
        Object phase = animOrchestrator.getPhase();
        if (phase instanceof PlayPhase) {
            playPhase = (PlayPhase) phase;
        } else {
            playPhase = null;
        }
        if (playPhase != null) {
            // Reports PlayPhase.isComplete: false for IdlePhase and true for PlayingPhase; for
            // ProcessingDropPhase it is true only after an unsuccessful drop. A phase that is not
            // a PlayPhase gives false.
            return playPhase.isComplete();
        }
        return false;
    }

    public static final AnimOrchestrator rememberAnimOrchestrator(Function0 onNewRound, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onNewRound, "onNewRound");
        composer.startReplaceGroup(612857464);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(612857464, changed, -1, "com.example.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.rememberAnimOrchestrator (AnimOrchestrator.kt:119)");
        }
        composer.startReplaceGroup(1559143681);
        // The bits of changed under mask 14 describe onNewRound. Unless they say it is known to be
        // the same, composer.changed compares it, and 4 under mask 6 means it is known to have
        // changed. Example: changed 0 gives 6 > 4, so it compares; changed 2 gives 4, so there is
        // no compare and no change; changed 4 forces invalid.
        boolean invalid = ((changed & 14) ^ 6) > 4 && composer.changed(onNewRound) || (changed & 6) == 4;
        Object remembered = composer.rememberedValue();
        // A new onNewRound instance creates a fresh orchestrator, so the previous phase and the
        // collected signals are lost and play restarts from IdlePhase.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new AnimOrchestrator(PlayPhase.IdlePhase.INSTANCE, onNewRound);
            composer.updateRememberedValue(remembered);
        }
        AnimOrchestrator animOrchestrator = (AnimOrchestrator) remembered;
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return animOrchestrator;
    }
}
