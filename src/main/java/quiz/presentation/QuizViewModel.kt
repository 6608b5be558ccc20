/*
 * Runs one quiz session: it loads the questions for the requested quiz once at start, then
 * combines that list with the current round to publish each question, along with score and
 * progress, on a replayed answer flow. An answer locks interaction, waits 300 ms, updates the
 * score and advances the round index, which fires the combine again. When the index runs past the
 * last question, the combine's collector finishes the quiz instead. It saves a possible record,
 * emits a game-over event and then asks for a reward, with both events going out on the one-off
 * event flow.
 */
package quiz.presentation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.QuizState
import app.conversion.AnalyticsEvent
import app.listeners.ResultListener
import app.minigame.result.GameResult
import app.contracts.PeriodRecommender
import app.reward.RewardCardInfo
import app.util.LocaleHelper
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.toScoreData
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.Quiz
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import quizquestions.GetQuizQuestionsUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.GameType
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.ScoreRecord
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.SingleTryScore
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.correctAnswer
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.wrongAnswer
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.CheckNewRecordAndSaveUseCase
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.NewRecordRequest
import quiz.QuestionFactory
import quiz.QuestionVo
import quiz.QuizProgressVo

class QuizViewModel(
    private val quizRequest: Quiz,
    private val appContext: Application,
    private val getQuizQuestionsUseCase: GetQuizQuestionsUseCase,
    private val checkNewRecordAndSaveUseCase: CheckNewRecordAndSaveUseCase,
    private val checkRewardUseCase: PeriodRecommender<GameResult?, RewardCardInfo?>,
    private val conversionHandler: ResultListener
) : ViewModel() {

    /**
     * The index points into the question list. wasCorrect stays null until the first answer, so
     * the first question carries no verdict, and interactionEnabled is false during the pause
     * after an answer.
     */
    data class Round(
        val wasCorrect: Boolean? = null,
        val index: Int = 0,
        val interactionEnabled: Boolean = true
    )

    interface UiEvent {
        data class GameOver(val score: ScoreDataVo) : UiEvent
        data class ShowReward(val reward: RewardCardInfo) : UiEvent
    }

    /**
     * Null until the use case returns, and filterNotNull in observeAnswers keeps the combine from
     * emitting before then.
     */
    private val questionsState = MutableStateFlow<List<QuestionVo>?>(null)

    private val roundState = MutableStateFlow(Round())

    /**
     * Replaced on each answer rather than mutated, and read when building progress and the final
     * results.
     */
    private var score = SingleTryScore()

    /**
     * No replay, so GameOver and ShowReward reach only collectors that are active when they are
     * emitted.
     */
    private val eventChannel = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = eventChannel.asSharedFlow()

    /**
     * With replay of 1, a collector that subscribes late still gets the latest question state at
     * once.
     */
    private val answerChannel = MutableSharedFlow<QuizState>(replay = 1)
    val answerFlow: SharedFlow<QuizState> = answerChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            questionsState.value =
                getQuizQuestionsUseCase(quizRequest).map {
                    QuestionFactory.buildQuestion(
                        it,
                        LocaleHelper.restoreLocale(appContext)
                    )
                }
        }
        observeAnswers()
    }

    /**
     * The reward lookup runs in its own coroutine, and a null result emits nothing.
     */
    private fun emitReward() {
        viewModelScope.launch {
            val reward = checkRewardUseCase(
                GameResult.QuizFinished(
                    score.hits,
                    score.failures,
                    quizType = quizRequest.type
                )
            )
            if (reward != null) {
                eventChannel.emit(UiEvent.ShowReward(reward))
            }
        }
    }

    private fun observeAnswers() {
        combine(questionsState.filterNotNull(), roundState) { questions, round ->
            val question = questions.getOrNull(round.index)
            // No question left at this index: the quiz is over
            if (question == null) {
                // With 10 questions, the tenth answer sets the index to 10, getOrNull(10) is null,
                // and the quiz completes. An empty list completes at once.
                completeQuiz()
                return@combine
            }

            // For example, index 2 of 10 questions gives "3/10".
            val progress = QuizProgress(
                current = minOf(round.index + 1, questions.size),
                total = questions.size
            )

            val vo = QuizProgressVo(
                score,
                round.wasCorrect,
                progress.toString()
            )

            answerChannel.emit(
                QuizState.LoadQuestion(
                    question,
                    vo,
                    round.interactionEnabled
                )
            )
        }.launchIn(viewModelScope)
    }

    private suspend fun completeQuiz() {
        conversionHandler.onResult(AnalyticsEvent.MiniGameCompleted.INSTANCE)
        // The record holds tries and hits. Cinema quizzes are saved as MOVIE_QUIZ and every other
        // type as QUIZ.
        val newRecord = checkNewRecordAndSaveUseCase(
            NewRecordRequest(
                record = ScoreRecord(score.tries, score.hits),
                gameType = if (quizRequest.type is QuizType.Cinema) GameType.MOVIE_QUIZ else GameType.QUIZ
            )
        )
        val scoreDataVo = score.toScoreData(
            scoreType =
                if (newRecord) ScoreDataVo.ScoreType.NEW_RECORD
                else ScoreDataVo.ScoreType.COMPLETED
        )
        eventChannel.emit(
            UiEvent.GameOver(
                scoreDataVo
            )
        )
        // Called after GameOver is emitted, so the reward check starts only once the score event
        // has gone out.
        emitReward()
    }

    fun onAnswered(correct: Boolean) {
        viewModelScope.launch {
            // This copy re-emits the same question with interaction disabled, before the delay.
            roundState.value = roundState.value.copy(interactionEnabled = false)
            delay(300)
            // The score is updated before the round changes, so the next question's emission
            // already carries the new score.
            score = if (correct) score.correctAnswer() else score.wrongAnswer()
            roundState.value = Round(wasCorrect = correct, index = roundState.value.index + 1, interactionEnabled = true)
        }
    }

    data class QuizProgress(val current: Int, val total: Int) {
        override fun toString(): String = "$current/$total"
    }
}
