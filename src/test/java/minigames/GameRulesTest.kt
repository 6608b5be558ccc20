/*
 * Tests the rules of the quiz, hangman and look-and-find games by building their view models
 * directly, without starting their activities. The view models use the real use cases, the default
 * shared preferences and, where a test needs it, a rebuilt database. Scores are saved through
 * CheckNewRecordAndSaveUseCase on a PreferenceStatsStore, so each test reads the best score back
 * from preferences by key. Analytics events collect in `events` through the listener, and the
 * reward recommender always returns null. `settle` moves the main looper forward in 100 ms steps
 * while work on other dispatchers finishes. `reset` cancels the test's coroutine scope and stops
 * Koin after each test.
 */
package minigames

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.binding.QuizState
import app.callback.DatabaseCircleSource
import app.callback.PagedDinoRepository
import app.contracts.AnimalRepository
import app.contracts.PeriodRecommender
import app.contracts.PurchaseEventBusImpl
import app.conversion.AnalyticsEvent
import app.items.ItemDataSource
import app.items.ItemsRepository
import app.listeners.ResultListener
import app.minigame.dinocircle.DinoCircle
import app.minigame.dinocircle.Orientation
import app.minigame.result.GameResult
import app.reward.RewardCardInfo
import app.stats.PreferenceStatsStore
import app.ui.circles.GameViewModel
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import com.example.ignacio.dinosaurencyclopedia.hangman.ui.HangmanViewModel
import com.example.ignacio.dinosaurencyclopedia.hangman.ui.HangmanViewModel.UiState.GameState
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.CheckNewRecordAndSaveUseCase
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import com.example.ignacio.dinosaurencyclopedia.minigames.hangman.domain.GetHangmanAnimalUseCase
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizFactory
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import kana.TextUtilsKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import minigames.hangman.model.Difficulty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import data.CachedAnimalRepository
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import quiz.options.RightFirstOptionsUseCase
import quiz.presentation.QuizViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. The scope runs on
     * Dispatchers.Default and is cancelled in `reset`.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val events = mutableListOf<AnalyticsEvent>()
    private val listener = ResultListener { events += it }
    /**
     * Returns null for any game result, so no reward card is offered after a game.
     */
    private val noReward = object : PeriodRecommender<GameResult?, RewardCardInfo?> {
        override suspend fun invoke(input: GameResult?): RewardCardInfo? = null
    }

    /**
     * A new use case per call, but every one writes to the same preferences, so a record saved by
     * one game is seen by the next within a test.
     */
    private fun records() = CheckNewRecordAndSaveUseCase(PreferenceStatsStore(prefs))

    @After
    fun reset() {
        // The scope is cancelled first, so its coroutines stop before Koin is torn down.
        appScope.cancel()
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (and its timers) until the condition holds, for work that also runs elsewhere. */
    private fun settle(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // The condition is tested before any idling, so a condition that already holds returns at
        // once. `check` throws after 5 seconds of wall-clock time.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // `idleFor` moves the looper clock forward 100 ms, which also fires delayed messages.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Plays a movie quiz, answering right the first [right] questions; returns the questions and the game-over score. */
    private fun playMovieQuiz(right: Int): Pair<List<String>, ScoreDataVo> {
        val quiz = QuizFactory.INSTANCE.create(app, QuizType.Cinema)
        // The questions use case comes from the `quizquestions` package and is written out in full
        // here.
        val vm = QuizViewModel(quiz, app, quizquestions.GetQuizQuestionsUseCase(), records(), noReward, listener)
        val shown = mutableListOf<QuizState.LoadQuestion>()
        var over: ScoreDataVo? = null
        // Every emission is cast to LoadQuestion; any other state type would throw inside this
        // coroutine.
        vm.viewModelScope.launch { vm.answerFlow.collect { shown += it as QuizState.LoadQuestion } }
        // Only the GameOver event is kept, holding the final score.
        vm.viewModelScope.launch { vm.eventFlow.collect { if (it is QuizViewModel.UiEvent.GameOver) over = it.score } }
        settle("the first question") { shown.isNotEmpty() }
        val questions = mutableListOf<String>()
        for (i in 0 until quiz.questionCount) {
            // Takes the most recent emitted state that accepts input, skipping any with
            // interaction switched off.
            val current = shown.last { it.isInteractionEnabled }
            // The round is checked against "n/10", so this helper expects a ten-question quiz.
            assertEquals("${i + 1}/10", current.progress.round)
            assertEquals(i, current.progress.totalCount) // answers so far
            // Worked example for right = 7: at i = 9, nine answers have been given and min(9, 7) =
            // 7 were correct.
            assertEquals(minOf(i, right), current.progress.correctCount)
            questions += current.question.question
            // Each question must have exactly one correct answer.
            assertEquals(1, current.question.answers.count { (it as quiz.Answer).isCorrect })
            // The first `right` questions are answered correctly and the rest wrongly.
            vm.onAnswered(i < right)
            // Moves the clock forward 400 ms so the work between one question and the next runs
            // before the next state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        }
        settle("game over") { over != null }
        return questions to over!!
    }

    @Test
    fun aQuizDrawsEachQuestionOnceCountsTheAnswersAndKeepsOnlyAHigherRecord() {
        val (questions, first) = playMovieQuiz(right = 7)
        assertEquals(10, questions.toSet().size) // no question repeats
        // 7 right and 3 wrong out of 10. It is a NEW_RECORD because no movie-quiz score has been
        // saved yet in this test.
        assertEquals(ScoreDataVo(ScoreDataVo.ScoreResult.SingleTry(7, 3), ScoreDataVo.ScoreType.NEW_RECORD), first)
        assertTrue(AnalyticsEvent.MiniGameCompleted.INSTANCE in events)
        assertEquals(7, prefs.getInt("movie_quiz_hits", 0))

        // 5 is below the saved 7, so the game only counts as COMPLETED.
        val (_, lower) = playMovieQuiz(right = 5)
        assertEquals(ScoreDataVo.ScoreType.COMPLETED, lower.type)
        assertEquals(7, prefs.getInt("movie_quiz_hits", 0)) // the record stays
        // 9 beats 7, so it is saved as the new record.
        val (_, higher) = playMovieQuiz(right = 9)
        assertEquals(ScoreDataVo.ScoreType.NEW_RECORD, higher.type)
        assertEquals(9, prefs.getInt("movie_quiz_hits", 0))
    }

    private fun hangman(): HangmanViewModel {
        // one animal to play: Coelophysis
        val animals = object : AnimalRepository {
            // Keeps only the worlds that contain coelophysis and cuts each down to that one
            // animal, so it is the only animal the game can draw.
            override suspend fun getWorlds(): List<World> =
                WorldUtils.getWorldsInfo(app).filter { w -> w.animals.any { it.slug == "coelophysis" } }
                    .map { w -> World(w.name, ArrayList(w.animals.filter { it.slug == "coelophysis" })) }

            override suspend fun loadAnimals(ids: Set<String>): List<Animal>? = null
        }
        // The same data source feeds both the items repository and the hangman use case.
        val source = ItemDataSource(app, animals)
        val lookup = ItemsRepository(appScope, PurchaseEventBusImpl(), source)
        val vm = HangmanViewModel(Difficulty.MEDIUM, GetHangmanAnimalUseCase(lookup, source), records(), noReward, listener)
        // The animal is loaded asynchronously, so the view model is returned only once it has one.
        settle("the animal") { vm.state.value.animal != null }
        return vm
    }

    @Test
    fun hangmanCountsALetterForAllItsPlacesAndEndsAfterThreeMisses() {
        freshDatabase(app)
        // removeDiacritics turns É into E, which lets accented names match plain letter keys.
        assertEquals("EORAPTOR", TextUtilsKt.removeDiacritics("ÉORAPTOR"))

        val won = hangman()
        val animal = won.state.value.animal!!
        assertEquals("COELOPHYSIS", animal.name)
        assertEquals(9, animal.differentLetters.size) // O and S twice, counted once
        assertTrue(animal.guessLetters.map { it.toString() }.containsAll(animal.differentLetters))
        // The game starts with three lives, so one miss leaves 2.
        won.guessLetter("z") // a miss costs a life
        assertEquals(2, won.state.value.lives)
        // Eight of the nine different letters are found, so the game is still in progress.
        for (letter in listOf("c", "o", "e", "l", "p", "h", "y", "s")) won.guessLetter(letter)
        assertEquals(GameState.Playing, won.state.value.gameState)
        won.guessLetter("i") // the ninth different letter completes the name
        assertEquals(GameState.WaitingToEnd, won.state.value.gameState)
        won.guessLetter("x") // ignored once the game is ending
        assertEquals(2, won.state.value.lives)
        // finishGame moves the game from WaitingToEnd to Ended, and the score is then saved.
        won.finishGame()
        settle("the end") { won.state.value.gameState is GameState.Ended }
        // 9 letters found and 1 miss make SingleTry(9, 1). It is a new record because this is the
        // first hangman score in the test.
        assertEquals(ScoreDataVo(ScoreDataVo.ScoreResult.SingleTry(9, 1), ScoreDataVo.ScoreType.NEW_RECORD),
            (won.state.value.gameState as GameState.Ended).score)

        val lost = hangman()
        // Misses on z and x and a hit on o leave one life.
        lost.guessLetter("z"); lost.guessLetter("o"); lost.guessLetter("x")
        assertEquals(GameState.Playing, lost.state.value.gameState)
        lost.guessLetter("b") // the third miss
        assertEquals(0, lost.state.value.lives)
        assertEquals(GameState.WaitingToEnd, lost.state.value.gameState)
        // After the third miss the game reaches Ended without a finishGame call.
        settle("game over") { lost.state.value.gameState is GameState.Ended }
        assertEquals(ScoreDataVo.ScoreType.GAME_OVER, (lost.state.value.gameState as GameState.Ended).score.type)
        assertEquals(9, prefs.getInt("hangman_hits", 0)) // a lost game saves no record
    }

    @Test
    fun lookAndFindShowsTenCirclesWithTheTargetAmongTheOptionsAndScoresTheAnswers() {
        // The database returned here also supplies the circles below.
        val db = freshDatabase(app)
        val options = RightFirstOptionsUseCase(PagedDinoRepository(appScope, PurchaseEventBusImpl(), CachedAnimalRepository(app), DatabaseCircleSource(db)))
        val vm = GameViewModel(options, records(), listener)
        val circles = mutableListOf<DinoCircle>()
        // `observeForever` collects every circle without a lifecycle owner.
        vm.nextCircleData.observeForever { circles += it }
        var score: ScoreDataVo? = null
        vm.scoreData.observeForever { score = it }
        vm.loadCircles()
        // Waits until the first circle has arrived after loadCircles.
        settle("the first circle") { circles.size == 1 }
        assertEquals(Orientation.RIGHT, circles[0].orientation) // a right-facing animal comes first
        for (i in 0 until 10) {
            val circle = circles[i]
            // The target animal must always be among the choices offered.
            assertTrue(circle.targetSlug in circle.slugs)
            assertEquals("${i + 1}/10", vm.progressText)
            vm.submitAnswer(i % 3 != 0) // wrong on 0, 3, 6, 9
            // Waits for the next circle; after the tenth answer, the score arrives instead.
            settle("the answer") { circles.size == i + 2 || score != null }
        }
        // All ten target and center pairs are different, so no circle is repeated.
        assertEquals(10, circles.map { it.targetSlug to it.center }.toSet().size)
        // Wrong on 4 of the 10 and right on 6, which gives SingleTry(6, 4).
        assertEquals(ScoreDataVo(ScoreDataVo.ScoreResult.SingleTry(6, 4), ScoreDataVo.ScoreType.NEW_RECORD), score)
        assertFalse(prefs.getInt("look_and_find_hits", 0) == 0)
    }
}
