/*
 * Runs a drag-onto-map quiz round by round: dinosaurs load once at construction, each drop is
 * compared with the current entry's region, and the end of the drop animation scores the round and
 * advances it. UI state lives in one MutableStateFlow exposed read-only as state, while one-shot
 * feedback such as answer sounds and the final result goes through a rendezvous channel exposed as
 * events. A drop must be handled before its animation-complete event so that a miss is already in
 * the score when submitAnswer reads it. On the last round the score is saved as a possible record,
 * the result effects are sent and the reward check runs.
 */
package renvilor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import sound.AnswerEvent
import app.binding.ResourceProvider
import app.minigame.drop.UiState
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.CheckNewRecordAndSaveUseCase
import app.minigame.result.GameResult.MapDragFinished
import app.minigame.result.RewardDispatcher
import melrotra.Region
import app.model.toUiModel
import mapdragusecase.GetMapDragDinosaursUseCase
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
import com.example.ignacio.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.MapDragEvent
import com.example.ignacio.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.MapDragEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RenviLor(
    private val getMapDragDinosaursUseCase: GetMapDragDinosaursUseCase,
    private val checkNewRecordAndSaveUseCase: CheckNewRecordAndSaveUseCase,
    private val checkRewardUseCase: RewardDispatcher,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Placeholder until loadDinosaurs replaces it; its round total of 5 is overwritten by the
     * loaded list's size.
     */
    private val mutableState = MutableStateFlow(UiState(emptyList<Any>(), false, false, MultipleTryScore(), UiState.Round(0, 5), 31, null))
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * With no buffer, each send suspends until a collector takes the effect, so nothing piles up
     * while the view is not collecting.
     */
    private val eventChannel = Channel<MapDragEffect>(Channel.RENDEZVOUS)

    /**
     * receiveAsFlow hands each effect to only one collector, even when several collect.
     */
    val events: Flow<MapDragEffect> = eventChannel.receiveAsFlow()

    init {
        loadDinosaurs()
    }

    private fun checkReward() {
        viewModelScope.launch {
            // Read inside the coroutine after submitAnswer's last update, so it sees the final
            // score.
            val score = mutableState.value.score
            // Only first-try rounds count as hits; second-try and later-try rounds both count as
            // failures, e.g. oneTry 3, twoTries 1, manyTries 1 gives hits 3 and failures 2.
            val gameFinished = MapDragFinished(
                hits = score.oneTry,
                failures = score.twoTries + score.manyTries,
            )
            checkRewardUseCase(gameFinished)
        }
    }

    private fun sendEffect(event: AnswerEvent) {
        // Launched so that non-suspending handlers can emit; the coroutine waits here until a
        // collector receives the effect.
        viewModelScope.launch {
            eventChannel.send(MapDragEffect.Answer(event))
        }
    }

    private fun loadDinosaurs() {
        viewModelScope.launch {
            val dinosaurs = getMapDragDinosaursUseCase()
            mutableState.update {
                UiState(
                    dinosaurs.map { it.toUiModel(resourceProvider) }, false, false, null,
                    UiState.Round(0, dinosaurs.size), 14, null
                )
            }
        }
    }

    private fun onAreaSelected(worldArea: Region) {
        val entry = mutableState.value.currentEntry
        // A null current entry never matches, so the drop counts as wrong.
        if (worldArea == entry?.area) {
            sendEffect(AnswerEvent.Correct)
        } else {
            // Only a wrong drop changes the score here; a correct one is credited later in
            // submitAnswer.
            mutableState.update { state ->
                UiState.`copy$default`(state, null, false, false, failed(state.score), null, 23, null)
            }
            sendEffect(AnswerEvent.Wrong)
        }
    }

    private fun clearSelection() {
        mutableState.update { state ->
            UiState.`copy$default`(state, null, false, false, null, null, 29, null)
        }
    }

    private fun submitAnswer() {
        viewModelScope.launch {
            val state = mutableState.value
            // Taken from the snapshot before any update, so it describes the round being answered.
            val gameFinished = state.isLastRound()

            // Credit the round by how many misses came before the correct drop, then reset the round's miss count
            val score = when (state.score.roundFailures) {
                0 -> scoredFirstTry(state.score)
                // A round with two or more misses falls to the else branch.
                1 -> scoredSecondTry(state.score)
                else -> scoredLaterTry(state.score)
            }.copy(roundFailures = 0)

            if (!gameFinished) {
                mutableState.update { state ->
                    UiState.`copy$default`(
                        state, null, false, false, score,
                        UiState.Round.`copy$default`(state.round, state.round.number + 1, 0, 2, null), 7, null
                    )
                }
                return@launch
            }

            // The record pairs rounds scored, which is the sum of all three tallies, with
            // first-try hits, e.g. 3+1+1 = 5 with 3; it suspends until saved.
            val newRecord = checkNewRecordAndSaveUseCase(
                NewRecordRequest(ScoreRecord(score.oneTry + score.twoTries + score.manyTries, score.oneTry), GameType.MAP_DRAG)
            )

            val scoreType = if (newRecord) ScoreDataVo.ScoreType.NEW_RECORD else ScoreDataVo.ScoreType.COMPLETED
            mutableState.update { state ->
                UiState.`copy$default`(state, null, false, true, score, null, 19, null)
            }
            // Both sends run in this coroutine, so Finished always reaches the collector before
            // Result, and checkReward starts only after both are taken.
            eventChannel.send(MapDragEffect.Answer(AnswerEvent.Finished))
            eventChannel.send(MapDragEffect.Result(score.toScoreData(scoreType)))
            checkReward()
        }
    }

    /**
     * The same match as onAreaSelected, with no change to state or effects.
     */
    fun isSelectedArea(worldArea: Region): Boolean {
        val entry = mutableState.value.currentEntry
        return worldArea == entry?.area
    }

    fun handleIntent(intent: MapDragEvent) {
        when (intent) {
            is MapDragEvent.OnDinosaurDropped -> {
                onAreaSelected(intent.area)
            }
            is MapDragEvent.OnDropAnimationComplete -> {
                submitAnswer()
            }
            is MapDragEvent.OnTutorialSeen -> clearSelection()
        }
    }
}
