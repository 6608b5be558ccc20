/*
 * The two animation steps a ProcessingDropPhase waits for, sent as signals to
 * AnimOrchestrator.onSignal.
 */
package app.minigame.drop;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DropStep implements AnimOrchestrator.Signal {
    DropMovement,
    DropFeedback;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
