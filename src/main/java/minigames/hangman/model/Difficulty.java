/*
 * Defines three hangman difficulty levels, each pairing a maximum guess count with a hard-mode
 * flag: counts rise 14, 16, 18 from EASY to HARD, and only HARD sets the flag.
 */
package minigames.hangman.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Difficulty {
    EASY(14, false),
    MEDIUM(16, false),
    HARD(18, true);
    /**
     * Holds the constants in declaration order, EASY then MEDIUM then HARD.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int maxGuesses;
    private final boolean hardMode;

    Difficulty(int maxGuesses, boolean hardMode) {
        this.maxGuesses = maxGuesses;
        this.hardMode = hardMode;
    }

    public final boolean getHardMode() {
        return this.hardMode;
    }

    public final int getMaxGuesses() {
        return this.maxGuesses;
    }

}
