/*
 * Runs one round of the circle-finding mini-game: it loads ten circles, emits them one at a time,
 * scores each answer and, after the last one, reports completion, checks for a new record and
 * posts the score. loadCircles must run first; each submitAnswer posts the answer result, waits
 * 900 ms, updates the tally and advances. Output goes through LiveData with postValue, so
 * background threads can publish.
 */
package app.ui.circles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversion.AnalyticsEvent
import app.listeners.ResultListener
import sound.AnswerEvent
import app.minigame.dinocircle.DinoCircle
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.GameType
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.ScoreRecord
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.SingleTryScore
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.correctAnswer
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.wrongAnswer
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.CheckNewRecordAndSaveUseCase
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.NewRecordRequest
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.toScoreData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quiz.options.RightFirstOptionsUseCase

class GameViewModel(
    private val getDinoCirclesUseCase: RightFirstOptionsUseCase,
    private val checkNewRecordAndSaveUseCase: CheckNewRecordAndSaveUseCase,
    private val conversionHandler: ResultListener,
) : ViewModel() {
    /**
     * Index of the next circle to emit, which equals the number already shown, so progressText
     * reads 3/10 after the third.
     */
    private var currentIndex = 0
    /**
     * Running tries and hits for this round, replaced with a new value on each answer.
     */
    private var position = SingleTryScore()
    private var circles: List<DinoCircle> = arrayListOf()

    private val _nextCircleData = MutableLiveData<DinoCircle>()
    private val _scoreData = MutableLiveData<ScoreDataVo>()
    private val resultLiveData = MutableLiveData<AnswerEvent>()

    val progressText: String
        get() = "$currentIndex/$circleCount"

    val nextCircleData: LiveData<DinoCircle> get() = _nextCircleData

    val scoreData: LiveData<ScoreDataVo> get() = _scoreData

    val resultState: LiveData<AnswerEvent> get() = resultLiveData

    private val circleCount get() = this.circles.size

    private fun sendNextCircle() {
        // Reached once the index passes the last circle; with an empty list this happens on the
        // first call.
        if (currentIndex >= circleCount) {
            // Game finished

            conversionHandler.onResult(AnalyticsEvent.MiniGameCompleted.INSTANCE)

            viewModelScope.launch {
                val scoreResult = ScoreRecord(position.tries, position.hits)
                val isNewRecord =
                    checkNewRecordAndSaveUseCase(
                        NewRecordRequest(
                            scoreResult,
                            GameType.LOOK_AND_FIND
                        )
                    )
                // A saved new record selects NEW_RECORD; otherwise the score shows as a plain
                // completion.
                val type = if (isNewRecord) ScoreDataVo.ScoreType.NEW_RECORD else ScoreDataVo.ScoreType.COMPLETED
                val data = position.toScoreData(type)
                _scoreData.postValue(data)
            }
            return
        }

        // Read before incrementing so the next call emits the following circle.
        val circle = this.circles[currentIndex]
        currentIndex++
        _nextCircleData.postValue(circle)
    }

    fun loadCircles() {
        viewModelScope.launch {
            // Asks for ten circles; circleCount then follows however many came back.
            val result = getDinoCirclesUseCase(10)
            this@GameViewModel.circles = result
            sendNextCircle()
        }
    }

    private fun postAnimationState(isCorrect: Boolean) {
        resultLiveData.postValue(if (isCorrect) AnswerEvent.Correct else AnswerEvent.Incorrect)
    }

    fun submitAnswer(isCorrect: Boolean) {
        viewModelScope.launch {
            // Runs off the main thread, which is why every state update uses postValue.
            withContext(Dispatchers.Default) {
                postAnimationState(isCorrect)
                // The pause lets the answer feedback show before the next circle or the score
                // replaces it.
                delay(900)
                position =
                    if (isCorrect) position.correctAnswer()
                    else position.wrongAnswer()

                sendNextCircle()
            }
        }
    }
}
