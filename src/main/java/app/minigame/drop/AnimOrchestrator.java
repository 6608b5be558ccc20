/*
 * Drives a small state machine of animation phases for the drop minigame, keeping the current
 * phase in Compose snapshot state so composables that read it recompose when it changes. User
 * events go in through onEvent, and only a phase that is an EventPhase answers them.
 * Animation-step completions go in through onSignal, and a SignalPhase collects them until every
 * awaited signal has arrived. Both routes end in transitionTo, which clears the collected signals,
 * swaps the phase and calls onNewRound when the new phase has the same class as the initial one.
 */
package app.minigame.drop;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimOrchestrator {
    private final MutableState phaseState;
    /**
     * Signals received during the current phase; emptied on every real phase change so they never
     * carry over into the next phase.
     */
    private final SnapshotStateList completedSignals;
    private final Phase initialPhase;
    private final Function0 onNewRound;
    /**
     * Derived from phaseState, so reads of isFinished update whenever the phase moves to or from a
     * TerminalPhase.
     */
    private final State finished;

    public interface Event {
    }

    public interface Phase {

        public interface EventPhase extends Phase {
            Phase onEvent(Event event);
        }

        public interface SignalPhase extends Phase {
            Set getAwaitedSignals();

            Phase getNextPhase();
        }

        public interface TerminalPhase extends Phase {
        }
    }

    public interface Signal {
    }

    public AnimOrchestrator(Phase initialPhase, Function0 onNewRound) {
        Intrinsics.checkNotNullParameter(initialPhase, "initialPhase");
        Intrinsics.checkNotNullParameter(onNewRound, "onNewRound");
        this.initialPhase = initialPhase;
        this.onNewRound = onNewRound;
        // Structural equality means setting a phase equal to the current one, such as
        // IdlePhase.INSTANCE again, does not notify readers.
        this.phaseState = SnapshotStateKt.mutableStateOf(initialPhase, SnapshotStateKt.structuralEqualityPolicy());
        this.completedSignals = SnapshotStateKt.mutableStateListOf();
        this.finished = SnapshotStateKt.derivedStateOf(() -> finished_delegate$lambda$0(this));
    }

    private final void transitionTo(Phase newPhase) {
        // An equal phase is a no-op: signals stay and onNewRound is not called, so an EventPhase
        // that returns itself for an unknown event changes nothing.
        if (!Intrinsics.areEqual(newPhase, getPhase())) {
            // Cleared before the phase is set, so signals collected for the old phase cannot
            // complete the new phase's awaited set.
            this.completedSignals.clear();
            setPhase(newPhase);
            // Returning to the initial kind of phase starts a new round
            if (Intrinsics.areEqual(newPhase.getClass(), this.initialPhase.getClass())) {
                // Runs after setPhase, so the callback already sees the new phase through
                // getPhase. Example: a successful ProcessingDropPhase leads to IdlePhase, whose
                // class matches the initial IdlePhase, so this fires.
                this.onNewRound.invoke();
            }
        }
    }

    private static final boolean finished_delegate$lambda$0(AnimOrchestrator animOrchestrator) {
        return animOrchestrator.getPhase() instanceof Phase.TerminalPhase;
    }

    private final void setPhase(Phase phase) {
        this.phaseState.setValue(phase);
    }

    public final Phase getPhase() {
        return (Phase) this.phaseState.getValue();
    }

    public final void onEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Object phase = getPhase();
        // An event arriving while the phase is not an EventPhase, such as a SignalPhase waiting
        // for animations, is dropped rather than queued.
        if (!(phase instanceof Phase.EventPhase)) {
            phase = null;
        }
        Phase.EventPhase eventPhase = (Phase.EventPhase) phase;
        if (eventPhase != null) {
            transitionTo((Phase) eventPhase.onEvent(event));
        }
    }

    public final boolean isFinished() {
        return ((Boolean) this.finished.getValue()).booleanValue();
    }

    public final void onSignal(Signal signal) {
        Intrinsics.checkNotNullParameter(signal, "signal");
        Object phase = getPhase();
        if (!(phase instanceof Phase.SignalPhase)) {
            phase = null;
        }
        Phase.SignalPhase signalPhase = (Phase.SignalPhase) phase;
        // A repeated signal is ignored; any other signal is recorded, even one outside the awaited
        // set.
        if (signalPhase != null && !this.completedSignals.contains(signal)) {
            this.completedSignals.add(signal);
            // Example: while awaiting {DropMovement, DropFeedback}, DropMovement alone leaves the
            // phase as it is; DropFeedback then completes the set and moves to getNextPhase().
            if (this.completedSignals.containsAll(signalPhase.getAwaitedSignals())) {
                transitionTo(signalPhase.getNextPhase());
            }
        }
    }
}
