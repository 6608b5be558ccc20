package app.lookup

import minigames.hangman.model.Difficulty

/** Picks the next hangman animal for a difficulty: its slug, or null when there is none. */
interface ItemLookup {
    suspend fun resolveItem(difficulty: Difficulty): String?
}
