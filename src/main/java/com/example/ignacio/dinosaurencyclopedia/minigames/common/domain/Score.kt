package com.example.ignacio.dinosaurencyclopedia.minigames.common.domain

/** A game's running score, as the score screen shows it (written from its callers). */
sealed interface ScoreSource

/** One try per question: right answers and wrong ones. */
data class SingleTryScore(val hits: Int = 0, val failures: Int = 0) : ScoreSource {
    val tries: Int get() = hits + failures
}

fun SingleTryScore.correctAnswer() = copy(hits = hits + 1)

fun SingleTryScore.wrongAnswer() = copy(failures = failures + 1)

/** Several tries per round: rounds solved at the first, the second, and a later try; misses in the current round. */
data class MultipleTryScore(val oneTry: Int = 0, val twoTries: Int = 0, val manyTries: Int = 0, val roundFailures: Int = 0) : ScoreSource

fun failed(score: MultipleTryScore) = score.copy(roundFailures = score.roundFailures + 1)

fun scoredFirstTry(score: MultipleTryScore) = score.copy(oneTry = score.oneTry + 1)

fun scoredSecondTry(score: MultipleTryScore) = score.copy(twoTries = score.twoTries + 1)

fun scoredLaterTry(score: MultipleTryScore) = score.copy(manyTries = score.manyTries + 1)

/** The games whose best score is kept, each under its own key. */
enum class GameType(private val key: String) : app.stats.model.StatsCategory {
    QUIZ("quiz"), MOVIE_QUIZ("movie_quiz"), HANGMAN("hangman"), LOOK_AND_FIND("look_and_find"), MAP_DRAG("map_drag"), DRAG("drag");

    override fun getKey() = key
}

/** A finished game's result: how many tries it took and how many were right. */
data class ScoreRecord(val tries: Int, val hits: Int)

data class NewRecordRequest(val record: ScoreRecord, val gameType: GameType)
