/*
 * The drop minigame's phases for AnimOrchestrator, each also reporting isComplete. IdlePhase waits
 * for RoundStarted and moves to PlayingPhase, and PlayingPhase turns a DinoDropped into a
 * ProcessingDropPhase. That phase waits for both DropStep signals, then goes back to PlayingPhase
 * after a failed drop or to IdlePhase after a successful one. Idle and Playing are singletons
 * compared by type, so returning them for an unrelated event leaves the orchestrator unchanged.
 */
package app.minigame.drop;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public interface PlayPhase extends AnimOrchestrator.Phase {
    boolean isComplete();

    abstract class PhaseDefaults {
        /**
         * Returns true whatever the phase; PlayingPhase uses it for its isComplete.
         */
        public static boolean isDefaultComplete(PlayPhase playPhase) {
            return true;
        }
    }

    final class IdlePhase implements PlayPhase, AnimOrchestrator.Phase.EventPhase {
        public static final IdlePhase INSTANCE = new IdlePhase();
        private static final boolean complete = false;

        private IdlePhase() {
        }

        @Override
        public AnimOrchestrator.Phase onEvent(AnimOrchestrator.Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            // Any other event returns this, which AnimOrchestrator treats as no change because it
            // equals the current phase.
            if (!(event instanceof RoundStarted)) {
                return this;
            }
            return PlayingPhase.INSTANCE;
        }

        @Override
        public boolean isComplete() {
            return complete;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IdlePhase)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -257812295;
        }

        public String toString() {
            return "Idle";
        }
    }

    /**
     * It is both an EventPhase and a TerminalPhase, so while it is current
     * AnimOrchestrator.isFinished reports true and events are still handled.
     */
    final class PlayingPhase implements PlayPhase, AnimOrchestrator.Phase.EventPhase, AnimOrchestrator.Phase.TerminalPhase {
        public static final PlayingPhase INSTANCE = new PlayingPhase();

        private PlayingPhase() {
        }

        @Override
        public boolean isComplete() {
            return PhaseDefaults.isDefaultComplete(this);
        }

        @Override
        public PlayPhase onEvent(AnimOrchestrator.Event event) {
            Intrinsics.checkNotNullParameter(event, "event");
            if (!(event instanceof DinoDropped)) {
                return this;
            }
            DinoDropped dinoDropped = (DinoDropped) event;
            // Each drop builds a new phase object whose equals compares the flags, so it never
            // equals PlayingPhase and the transition takes place.
            return new ProcessingDropPhase(dinoDropped.getWasSuccessful(), dinoDropped.getLastRound());
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayingPhase)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1052578089;
        }

        public String toString() {
            return "Playing";
        }
    }

    final class ProcessingDropPhase implements PlayPhase, AnimOrchestrator.Phase.SignalPhase {
        private final boolean wasSuccessful;
        private final boolean lastRound;
        private final boolean complete;
        private final Set awaitedSignals;

        public ProcessingDropPhase(boolean wasSuccessful, boolean lastRound) {
            this.wasSuccessful = wasSuccessful;
            this.lastRound = lastRound;
            // A failed drop counts as complete at once and a successful one does not, which is
            // what isDropping reports for this phase.
            this.complete = !wasSuccessful;
            // Both steps must be signalled before getNextPhase is used; each instance builds its
            // own set.
            this.awaitedSignals = SetsKt.setOf(new DropStep[]{DropStep.DropMovement, DropStep.DropFeedback});
        }

        @Override
        public Set getAwaitedSignals() {
            return this.awaitedSignals;
        }

        @Override
        public boolean isComplete() {
            return this.complete;
        }

        @Override
        public AnimOrchestrator.Phase getNextPhase() {
            // After a failed drop, play continues in the same round. A successful drop returns to
            // IdlePhase, the initial phase class, so AnimOrchestrator calls onNewRound.
            if (!this.wasSuccessful) {
                return PlayingPhase.INSTANCE;
            }
            return IdlePhase.INSTANCE;
        }

        public final boolean getWasSuccessful() {
            return this.wasSuccessful;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProcessingDropPhase)) {
                return false;
            }
            ProcessingDropPhase processingDropPhase = (ProcessingDropPhase) other;
            if (this.wasSuccessful != processingDropPhase.wasSuccessful || this.lastRound != processingDropPhase.lastRound) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (Boolean.hashCode(this.wasSuccessful) * 31) + Boolean.hashCode(this.lastRound);
        }

        public String toString() {
            boolean wasSuccessful = this.wasSuccessful;
            boolean lastRound = this.lastRound;
            return "ProcessingDrop(wasSuccessful=" + wasSuccessful + ", isLastRound=" + lastRound + ")";
        }
    }
}
