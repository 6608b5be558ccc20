/*
 * Each finished game reports one of these variants, carrying its counts, level, difficulty or quiz
 * type, so the reader can branch on the variant.
 */
package app.minigame.result

import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import minigames.hangman.model.Difficulty

/** How a game ended, as RewardDispatcher reads it (written from RewardDispatcher and its callers). */
sealed interface GameResult {
    data class HabitatFinished(val hits: Int) : GameResult

    data class HangmanFinished(val hits: Int, val difficulty: Difficulty) : GameResult

    data class LevelReached(val level: Int) : GameResult

    data class LookAndFindFinished(val hits: Int, val failures: Int) : GameResult

    data class MapDragFinished(val hits: Int, val failures: Int) : GameResult

    data class QuizFinished(val hits: Int, val failures: Int, val quizType: QuizType) : GameResult

    /**
     * Carries no data, so one shared object stands for every completion.
     */
    data object GameCompleted : GameResult
}
