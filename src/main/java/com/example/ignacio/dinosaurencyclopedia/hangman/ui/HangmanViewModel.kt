/*
 * Runs one hangman round. At start it loads an animal for the given difficulty. Each letter guess
 * then produces a new immutable UiState in a StateFlow. One-off signals (sounds, letter animation,
 * reward, load error) go through a buffered channel exposed as a flow. A round goes from Playing
 * to WaitingToEnd once lives reach zero or every distinct letter is guessed. A loss then becomes
 * Ended with GAME_OVER after a short delay, while finishGame saves the score, checks for a reward
 * and sets Ended with NEW_RECORD or COMPLETED.
 */
package com.example.ignacio.dinosaurencyclopedia.hangman.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversion.AnalyticsEvent
import app.listeners.ResultListener
import app.minigame.result.GameResult
import app.contracts.PeriodRecommender
import app.reward.RewardCardInfo
import kana.TextUtilsKt
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.CheckNewRecordAndSaveUseCase
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.GameType
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.NewRecordRequest
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.ScoreRecord
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.SingleTryScore
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.correctAnswer
import com.example.ignacio.dinosaurencyclopedia.minigames.common.domain.wrongAnswer
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.toScoreData
import com.example.ignacio.dinosaurencyclopedia.minigames.hangman.domain.GetHangmanAnimalUseCase
import minigames.hangman.model.Difficulty
import minigames.hangman.model.HangmanAnimal
import sound.AnswerEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HangmanViewModel(
    private val difficulty: Difficulty,
    private val getHangmanAnimalUseCase: GetHangmanAnimalUseCase,
    private val checkNewRecordAndSaveUseCase: CheckNewRecordAndSaveUseCase,
    private val checkRewardUseCase: PeriodRecommender<GameResult?, RewardCardInfo?>,
    private val conversionHandler: ResultListener
) : ViewModel() {

    /**
     * The buffer lets send return without waiting in most cases, and receiveAsFlow hands each
     * event to a single collector, so an event is consumed once rather than replayed like state.
     */
    private val events = Channel<HangmanEvent>(capacity = Channel.BUFFERED)
    val effects: Flow<HangmanEvent> = events.receiveAsFlow()

    private val mutableState = MutableStateFlow(UiState.initialState)
    val state = mutableState.asStateFlow()

    data class UiState(
        val animal: HangmanAnimal?,
        val hideDino: Boolean,
        val lives: Int,
        val score: SingleTryScore,
        val lettersGuessed: List<String>,
        val lettersUsed: List<Pair<String, Boolean>>,
        val gameState: GameState,
    ) {
        companion object {
            /**
             * A round starts with three lives, no animal and Playing, so guesses made before the
             * animal loads are dropped by the null check in guessLetter.
             */
            private val INITIAL = UiState(
                animal = null,
                hideDino = false,
                lives = 3,
                score = SingleTryScore(),
                lettersGuessed = emptyList(),
                lettersUsed = emptyList(),
                gameState = GameState.Playing
            )

            val initialState get() = INITIAL
        }

        // Only Playing accepts guesses, and WaitingToEnd blocks further input until an Ended score
        // replaces it.
        sealed interface GameState {
            data object Playing : GameState

            data object WaitingToEnd : GameState

            data class Ended(val score: ScoreDataVo): GameState
        }
    }

    // Initialization
    init {
        // When the use case returns null, state stays at its initial values and only NoAnimalError
        // is sent. Otherwise hideDino follows difficulty.hardMode.
        viewModelScope.launch {
            val animal = getHangmanAnimalUseCase.invoke(difficulty)
            animal?.let {
                mutableState.update { currentState ->
                    currentState.copy(
                        animal = it,
                        hideDino = difficulty.hardMode,
                    )
                }
            } ?: events.send(HangmanEvent.NoAnimalError)
        }
    }

    // Public API

    /**
     * Receives determinist events and makes a copy of uiState
     *
     * Uses StateFlow.update(block) to ensure we perform atomic modifications on
     * the state in a thread-safe manner
     */
    fun guessLetter(letter: String) {
        // Once the game is waiting to end or has ended, further guesses are ignored, so lives and
        // score stop changing.
        if(state.value.gameState !is UiState.GameState.Playing) return

        // The match is made against the animal name after removeDiacritics, ignoring case.
        val isCorrect = matchesAnimal(letter)
        // With no animal loaded the method returns here, before any sound, score or lives change.
        val uniqueAnimalLetters = state.value.animal?.differentLetters?.size ?: return

        val newLettersGuessed =
            if (isCorrect) state.value.lettersGuessed + letter
            else state.value.lettersGuessed


        // The count of distinct animal letters is compared with the guessed list. For example,
        // with 4 distinct letters, the fourth correct guess makes the list size 4, so
        // hasMoreLetters is false and the round moves to WaitingToEnd.
        val hasMoreLetters = uniqueAnimalLetters > newLettersGuessed.size

        // A wrong guess with 1 life gives 0, and coerceAtLeast keeps lives from going below zero.
        val newLives = if (!isCorrect) (state.value.lives - 1).coerceAtLeast(0) else state.value.lives

        playSoundEffect(isCorrect)

        // Score is derived from currentState inside the atomic update, while lives and guessed
        // letters use values computed above from state.value.
        mutableState.update { currentState ->
            currentState.copy(
                lives = newLives,
                score = if (isCorrect) currentState.score.correctAnswer()
                        else currentState.score.wrongAnswer(),
                lettersGuessed = newLettersGuessed,
                lettersUsed = currentState.lettersUsed + (letter to isCorrect),
                gameState =
                if (newLives == 0 || (!hasMoreLetters))   UiState.GameState.WaitingToEnd
                else UiState.GameState.Playing
            )
        }

        // On a win the state stays WaitingToEnd here. Ended is set only by finishGame.
        if (!hasMoreLetters) {
            conversionHandler.onResult(AnalyticsEvent.MiniGameCompleted.INSTANCE)
            animateLetters()
        }

        // On a loss the Ended score is built after 300 ms from the score held at that moment,
        // typed GAME_OVER.
        if (newLives == 0) {
            viewModelScope.launch {
                delay(300L)
                mutableState.update { currentState ->
                    currentState.copy(
                        gameState = UiState.GameState.Ended(currentState.score.toScoreData(ScoreDataVo.ScoreType.GAME_OVER))
                    )
                }
            }
        }
    }

    // Asks the UI to animate the animal's letters once all of them are guessed
    private fun animateLetters() {
        // Launching keeps the caller from suspending on the channel send.
        viewModelScope.launch {
            events.send(HangmanEvent.AnimateAnimalLetters)
        }
    }

    private fun matchesAnimal(letter: String): Boolean {
        return state.value.animal?.name?.let { TextUtilsKt.removeDiacritics(it) }?.contains(letter, ignoreCase = true) ?: false
    }

    // Events that are not determined by the state
    sealed interface HangmanEvent{
        /**
         * Carries either the Correct or Wrong answer sound chosen in playSoundEffect.
         */
        data class PlaySoundEffect(val song: AnswerEvent): HangmanEvent
        data class ShowReward(val reward: RewardCardInfo): HangmanEvent
        data object NoAnimalError: HangmanEvent
        data object AnimateAnimalLetters: HangmanEvent
    }

    private fun playSoundEffect(correct: Boolean) {
        val song = if (correct) AnswerEvent.Correct else AnswerEvent.Wrong
        viewModelScope.launch {
            events.send(HangmanEvent.PlaySoundEffect(song))
        }
    }

    /**
     * The score is read before the record check, and the same snapshot is used for the Ended
     * state.
     */
    fun finishGame() {
        viewModelScope.launch {
            val score = state.value.score
            val isNewRecord = checkNewRecordAndSaveUseCase(
                NewRecordRequest(
                    ScoreRecord(score.tries, score.hits),
                    GameType.HANGMAN
                )
            )
            // checkReward starts its own coroutine without being awaited, so a ShowReward event
            // may arrive after the state is already Ended.
            checkReward()

            val type = if (isNewRecord) ScoreDataVo.ScoreType.NEW_RECORD else ScoreDataVo.ScoreType.COMPLETED

            mutableState.update { currentState ->
                currentState.copy(
                    gameState = UiState.GameState.Ended(score.toScoreData(type))
                )
            }
        }
    }

    private fun checkReward() {
        viewModelScope.launch {
            // Only hits and the difficulty are passed to the reward check, read when this
            // coroutine runs.
            val score = mutableState.value.score
            val reward = checkRewardUseCase(
                GameResult.HangmanFinished(score.hits, difficulty)
            )
            if (reward != null) {
                events.send(HangmanEvent.ShowReward(reward))
           }
        }
    }
}
