/*
 * Singleton event that moves IdlePhase to PlayingPhase; equality is by type, so any RoundStarted
 * compares equal, and hashCode is a fixed constant.
 */
package app.minigame.drop;

public final class RoundStarted implements AnimOrchestrator.Event {
    public static final RoundStarted INSTANCE = new RoundStarted();

    private RoundStarted() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundStarted)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1861162864;
    }

    public String toString() {
        return "RoundStarted";
    }
}
