/*
 * Event sent when a dinosaur drop ends, carrying whether it succeeded and whether it was the last
 * round; PlayingPhase turns it into a ProcessingDropPhase with the same two flags.
 */
package app.minigame.drop;

public final class DinoDropped implements AnimOrchestrator.Event {
    private final boolean wasSuccessful;
    private final boolean isLastRound;

    public DinoDropped(boolean wasSuccessful, boolean isLastRound) {
        this.wasSuccessful = wasSuccessful;
        this.isLastRound = isLastRound;
    }

    public final boolean getWasSuccessful() {
        return this.wasSuccessful;
    }

    public final boolean getLastRound() {
        return this.isLastRound;
    }

    /**
     * Two events are equal when both flags match; hashCode mixes the same two flags with a
     * multiplier of 31, so equal events hash alike.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DinoDropped)) {
            return false;
        }
        DinoDropped dinoDropped = (DinoDropped) other;
        if (this.wasSuccessful != dinoDropped.wasSuccessful || this.isLastRound != dinoDropped.isLastRound) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (Boolean.hashCode(this.wasSuccessful) * 31) + Boolean.hashCode(this.isLastRound);
    }

    public String toString() {
        boolean wasSuccessful = this.wasSuccessful;
        boolean isLastRound = this.isLastRound;
        return "DinoDropped(wasSuccessful=" + wasSuccessful + ", isLastRound=" + isLastRound + ")";
    }
}
