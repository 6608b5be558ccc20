package com.example.ignacio.dinosaurencyclopedia.minigames.hangman.domain

import app.items.ItemDataSource
import app.lookup.ItemLookup
import kana.TextUtilsKt
import minigames.hangman.model.Difficulty
import minigames.hangman.model.HangmanAnimal

/**
 * The next hangman animal: its name, its different letters (accents removed, spaces left out) and
 * the letters offered to guess as characters (those plus random others, difficulty.maxGuesses in all, shuffled).
 */
class GetHangmanAnimalUseCase(
    private val itemLookup: ItemLookup,
    private val dataSource: ItemDataSource,
) {
    suspend operator fun invoke(difficulty: Difficulty): HangmanAnimal? {
        val slug = itemLookup.resolveItem(difficulty) ?: return null
        val name = dataSource.nameOf(slug)?.uppercase() ?: return null
        val letters = TextUtilsKt.distinctChars(TextUtilsKt.removeDiacritics(name))
            .map { it.toString() }
            .filter { it[0].isLetter() }
        val others = ('A'..'Z').map { it.toString() }.filterNot { it in letters }.shuffled()
        val guessLetters = (letters + others.take((difficulty.maxGuesses - letters.size).coerceAtLeast(0))).shuffled().map { it[0] }
        return HangmanAnimal(slug, name, letters, guessLetters)
    }
}
