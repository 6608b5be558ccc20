/*
 * Holds the whole game as one immutable UiState in a StateFlow that DragMinigame collects. The
 * init block loads the periods and animals once. drop() then checks each drop against the current
 * animal, counts misses, and moves the index forward. After the last animal, finish() reports
 * analytics, saves a possible record, and puts the result in the state. All changes go through
 * mutableState, so the screen always draws a complete snapshot.
 */
package draganddrop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.ResourceProvider
import app.contracts.PeriodRecommender
import app.contracts.invoke
import app.conversion.AnalyticsEvent
import app.game.DragAndDropGame
import app.game.Period
import app.listeners.ResultListener
import app.period.PeriodVo
import app.period.PeriodVoKt.toPeriodVo
import com.example.ignacio.dinosaurencyclopedia.DataModel.Animal
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.CheckNewRecordAndSaveUseCase
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.GameType
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.MultipleTryScore
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.NewRecordRequest
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.ScoreRecord
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.failed
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.scoredFirstTry
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.scoredLaterTry
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.scoredSecondTry
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.toScoreData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The drag-to-periods game (DragMinigame): four periods and their animals from the use case; each
 * animal in turn is dropped on its period. A drop on another period is refused and counts a try;
 * the round ends when every animal is placed.
 */
class DragAndDropViewModel(
    private val getDragAndDropWorlds: PeriodRecommender<Unit, DragAndDropGame>,
    private val checkNewRecordAndSaveUseCase: CheckNewRecordAndSaveUseCase,
    private val resultListener: ResultListener,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * index points at the animal being placed. Once it equals animals.size, every animal is placed
     * and currentAnimal is null.
     */
    data class UiState(
        val periods: List<PeriodVo> = emptyList(),
        val animals: List<Animal> = emptyList(),
        val index: Int = 0,
        val score: MultipleTryScore = MultipleTryScore(),
        val result: ScoreDataVo? = null,
    ) {
        val currentAnimal: Animal? get() = animals.getOrNull(index)
    }

    private val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    init {
        // Runs once per view model, so it survives configuration changes. Until it ends, the state
        // is the empty default, and drop() returns false.
        viewModelScope.launch {
            val game = getDragAndDropWorlds()
            @Suppress("UNCHECKED_CAST")
            val periods = (game.periods as List<Period>).map {
                // Each period becomes a PeriodVo, with its icon and name taken from
                // resourceProvider.
                toPeriodVo(it, resourceProvider::getPeriodIconRes, resourceProvider::getPeriodName)
            }
            @Suppress("UNCHECKED_CAST")
            mutableState.value = UiState(periods, game.animals as List<Animal>)
        }
    }

    /** A drop of the current animal on a period: true when it is the animal's period. */
    fun drop(period: PeriodVo?): Boolean {
        // A snapshot taken before any update; the finish check below relies on its index, not on
        // the updated one.
        val state = mutableState.value
        // With no current animal, before loading or after the end, a drop counts nothing.
        val animal = state.currentAnimal ?: return false
        // The animal's period name is looked up and compared with the dropped period's id; a null
        // period counts as a miss like a wrong one.
        if (period == null || Period.Companion.findByName(animal.period) != period.id) {
            mutableState.update { it.copy(score = failed(it.score)) }
            return false
        }
        // Credit the animal by how many misses came before the right drop, then reset the count.
        val score = when (state.score.roundFailures) {
            0 -> scoredFirstTry(state.score)
            1 -> scoredSecondTry(state.score)
            else -> scoredLaterTry(state.score)
        }.copy(roundFailures = 0)
        mutableState.update { it.copy(index = it.index + 1, score = score) }
        // Example with 4 animals: a right drop at index 3 gives 3 + 1 >= 4, so the game ends.
        if (state.index + 1 >= state.animals.size) finish(score)
        return true
    }

    private fun finish(score: MultipleTryScore) {
        // Analytics is told before the record is checked.
        resultListener.onResult(AnalyticsEvent.MiniGameCompleted.INSTANCE)
        viewModelScope.launch {
            // Tries are all placed animals, and hits are the first-try ones. For example, 3
            // first-try animals and 1 second-try animal give tries 4 and hits 3, stored as 3 hits
            // and 1 failure.
            val newRecord = checkNewRecordAndSaveUseCase(
                NewRecordRequest(ScoreRecord(score.oneTry + score.twoTries + score.manyTries, score.oneTry), GameType.DRAG)
            )
            val type = if (newRecord) ScoreDataVo.ScoreType.NEW_RECORD else ScoreDataVo.ScoreType.COMPLETED
            // A non-null result is what makes DragMinigame open the score dialog.
            mutableState.update { it.copy(result = score.toScoreData(type)) }
        }
    }
}
