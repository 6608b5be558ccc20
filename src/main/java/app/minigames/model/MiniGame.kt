/*
 * Each hub card fixes its picture, title and description in its constructor, so every card is a
 * single object. Adding a card takes a new object plus an entry in all(), or the hub never shows
 * it.
 */
package app.minigames.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.ignacio.dinosaurencyclopedia.R

/** One card of the minigames hub: its picture, title and description. */
sealed class MiniGame(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
) {
    data object Quiz : MiniGame(R.drawable.minigame_movie_quiz, R.string.minigame_movie_quiz, R.string.minigame_movie_quiz_description)
    data object DragMinigame : MiniGame(R.drawable.minigame_drag, R.string.minigame_drag, R.string.minigame_drag_description)
    /**
     * Shown with the quiz picture and texts.
     */
    data object DialogType1 : MiniGame(R.drawable.minigame_quiz, R.string.minigame_quiz, R.string.minigame_quiz_description)
    /**
     * Shown with the hangman picture and texts.
     */
    data object DialogType2 : MiniGame(R.drawable.minigame_hangman, R.string.minigame_hangman, R.string.minigame_hangman_description)
    data object LookAndFind : MiniGame(R.drawable.minigame_look_and_find, R.string.minigame_look_and_find, R.string.minigame_look_and_find_description)
    data object MapDrag : MiniGame(R.drawable.minigame_map_drag, R.string.minigame_map_drag, R.string.minigame_map_drag_description)
    /**
     * Shown with the join-parts picture and texts.
     */
    data object GameWorlds : MiniGame(R.drawable.minigame_join_parts, R.string.minigame_join_parts, R.string.minigame_join_parts_description)

    /**
     * all() builds a new list on each call, and this list sets the hub's card order, starting with
     * GameWorlds, not the order the objects are declared in.
     */
    companion object {
        /** The hub's cards, in the order it shows them. */
        fun all(): List<MiniGame> = listOf(GameWorlds, DialogType1, DialogType2, Quiz, LookAndFind, MapDrag, DragMinigame)
    }
}
