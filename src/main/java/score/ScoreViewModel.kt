package score

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.score.ui.ScoreUiState
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The score dialog's content (DialogScore), built from the ScoreDataVo the dialog got as its
 * "score_data" argument: the message for how the game ended, three counts with their labels
 * (the middle one only for games with several tries, an empty label hides it) and one arc per count
 * filled in proportion to the rounds played.
 */
class ScoreViewModel(savedStateHandle: SavedStateHandle, private val app: Application) : ViewModel() {

    val state: StateFlow<ScoreUiState?> = MutableStateFlow(savedStateHandle.get<ScoreDataVo>("score_data")?.let(::toUiState))

    private fun toUiState(data: ScoreDataVo): ScoreUiState {
        val message = when (data.type) {
            ScoreDataVo.ScoreType.GAME_OVER -> R.string.score_game_over
            ScoreDataVo.ScoreType.COMPLETED -> R.string.score_completed
            ScoreDataVo.ScoreType.NEW_RECORD -> R.string.score_new_record
        }
        val counts = when (val result = data.result) {
            is ScoreDataVo.ScoreResult.SingleTry -> listOf(
                R.string.score_right to result.success, null to 0, R.string.score_wrong to result.failure
            )
            is ScoreDataVo.ScoreResult.MultipleTry -> listOf(
                R.string.score_first_try to result.oneTry, R.string.score_second_try to result.twoTries,
                R.string.score_more_tries to result.manyTries
            )
            else -> throw NoWhenBranchMatchedException()
        }
        val total = counts.sumOf { it.second }.coerceAtLeast(1)
        return ScoreUiState(
            app.getString(message),
            counts.map { (label, count) -> ScoreUiState.ScoreMetric(label?.let(app::getString) ?: "", count.toString()) },
            counts.map { (_, count) -> ScoreUiState.ArcData(count * 100 / total, ARC_DURATION_MS) }
        )
    }

    private companion object {
        const val ARC_DURATION_MS = 1000L
    }
}
