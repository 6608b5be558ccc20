package com.example.ignacio.dinosaurencyclopedia.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import contracts.AdsRepository
import app.contracts.DinoAssetLoader
import app.contracts.invoke
import contracts.LoadingEvent
import billing2.BillingHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import language.LanguageCode
import config.ConfigFilesUseCase
import promotion.usecase.RewardNotifier

/**
 * ViewModel for app's Home screen and application's setup.
 */
class HomeViewModel(
    // Repositories
    private val configRepository: DinoAssetLoader,
    private val billingRepository: BillingHandler,

    // Use Cases
    private val getConfigFilesUseCase: ConfigFilesUseCase,
    private val initPromotionsUseCase: RewardNotifier,

    // Other dependencies
    val app: Application
): AndroidViewModel(app) {

    /**
     * Current UI state for the Home screen.
     */
    data class UiState(
        val areMenuButtonVisible: Boolean = false,
        val insufficientMemoryError: Boolean = false,
        val progressBar: ProgressBarState = ProgressBarState.Setup,
        val isInfiniteProgressBarVisible: Boolean = false
    )

    /**
     * Progress bar state used by animations on the Home screen.
     */
    sealed interface ProgressBarState {

        /** ProgressBar should not be visible. */
        data object Invisible : ProgressBarState

        /** ProgressBar should become visible. */
        data object Setup : ProgressBarState

        /**
         * ProgressBar should become start loading. [progress] indicates the current loading
         * progress.
         */
        data class Visible(val progress: Int) : ProgressBarState

        /** ProgressBar should be animated out from the Home screen. */
        data object AnimateExit : ProgressBarState
    }

    /** Loading states of the ViewModel */
    sealed interface LoadState {

        /** If the Loading process hasn't retrieved the needed information yet. */
        data object NotReady : LoadState

        /** If the ViewModel should start loading flow because it's ready to continue. */
        data object Ready : LoadState

        /** If the Loading process failed due to insufficient memory. */
        data object InsufficientMemory : LoadState

        /** If the Loading process finished successfully */
        data object Completed : LoadState
    }

    sealed interface UiEvent{

        data object ShowLanguageSelector : UiEvent

        data class RefreshUi(val langCode: LanguageCode) : UiEvent
    }

    private val _uiState = MutableStateFlow(UiState())

    /** State of the Home screen. */
    val uiState = _uiState.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _event = MutableSharedFlow<UiEvent>()
    val event = _event.asSharedFlow()

    /** [StateFlow] used internally to keep tack if Billing Information is loaded. */
    private val animationFlag = MutableStateFlow(false)

    /**
     * [StateFlow] used to keep track of the general and internal loading process of the app.
     */
    private val loadState = MutableStateFlow<LoadState>(LoadState.NotReady)

    /**
     * Each call launches its own coroutine, so these run concurrently. This order only fixes which
     * launch is queued first.
     */
    init {
        initPromotions()
        loadConfigFiles()
        observeLoadState()
    }

    /**
     * Retrieves the config files using the respective use case.
     */
    private fun initPromotions() {
        viewModelScope.launch {
            getConfigFilesUseCase()
        }
    }

    /**
     * Calls the necessary method to init demo mode and to load the necessary information
     * to load Assets.
     */
    private fun loadConfigFiles() {
        // These steps run in sequence within one coroutine. Billing is observed only after
        // initDemo returns, and progress only after that.
        viewModelScope.launch {
            // To use Promotions
            initPromotionsUseCase()

            configRepository.initDemo(app)

            // Every call, including each retry, starts another collector of connectionFlow.
            observeBilling()

            // collect() suspends until the loading flow completes or fails.
            configRepository.loadAnimalsFlow(app)
                .onEach {
                    when (it) {
                        is LoadingEvent.ProgressUpdate -> _uiState.update { currentUiState ->
                            currentUiState.copy(
                                progressBar = ProgressBarState.Visible(it.progress)
                            )
                        }
                        LoadingEvent.CompleteProgress -> {
                            loadState.value = LoadState.Ready
                        }
                    }
                }.catch {
                    // Only this error type moves the state to InsufficientMemory. Any other error
                    // ends the flow quietly and leaves loadState unchanged.
                    if (it is AdsRepository) {
                        loadState.value = LoadState.InsufficientMemory
                    }
                }.collect()
        }
    }

    /**
     * Starts observing the Billing Status when Application is launched.
     */
    private fun observeBilling() {
        billingRepository.setBillingEnabled(true)
        // Any emission sets the flag. Nothing shown sets it back to false.
        billingRepository.connectionFlow
            .onEach { animationFlag.emit(true) }
            .launchIn(viewModelScope)
    }

    /**
     * Observes the current loading state of the app, and reacts according to state received.
     */
    private fun observeLoadState() {
        // Reruns whenever either the flag or the state changes. If the flag turns true while
        // Completed is showing the infinite bar, this runs again and hides it.
        combine(
            animationFlag,
            loadState
        ) { animationFlag, state ->
            when (state) {
                LoadState.NotReady -> {
                    // Loading screen animation should remain as long as the data has not
                    // been loaded yet.
                }

                LoadState.InsufficientMemory -> {
                    _uiState.update {
                        // Builds a fresh UiState instead of copying, so menu buttons and the
                        // infinite bar go back to their defaults.
                        UiState(
                            insufficientMemoryError = true,
                            progressBar = ProgressBarState.Invisible
                        )
                    }
                }

                // Ready only starts the exit animation. Completed is set solely through
                // onSetupCompleted.
                LoadState.Ready -> {
                    _uiState.update { currentUiState ->
                        currentUiState.copy(
                            progressBar = ProgressBarState.AnimateExit
                        )
                    }
                }

                LoadState.Completed -> {
                    // This is the combined flag value, not the property of the same name.
                    if (animationFlag) {
                        // If Billing information is already available hide the progress bar directly.
                        hideProgressBar()
                    } else {
                        // If not, wait until its available
                        _uiState.update {
                            it.copy(
                                progressBar = ProgressBarState.Invisible,
                                isInfiniteProgressBarVisible = true
                            )
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun hideProgressBar(){
        _uiState.update {
            it.copy(
                areMenuButtonVisible = true,
                progressBar = ProgressBarState.Invisible,
                isInfiniteProgressBarVisible = false
            )
        }
    }

    fun onShowLanguageSelector() {
        viewModelScope.launch {
            _event.emit(UiEvent.ShowLanguageSelector)
        }
    }

    fun onLanguageSelected(langCode: LanguageCode) {
        viewModelScope.launch {
            _event.emit(UiEvent.RefreshUi(langCode))
        }
    }

    /**
     * Function called when the setup process has been completed.
     */
    fun onSetupCompleted() {
        loadState.value = LoadState.Completed
    }

    /**
     * This function will trigger a new setup attempt if it catches InsufficientMemory error.
     */
    fun retrySetup() {
        // Resetting loadState first lets the combine see NotReady before loading restarts.
        // Otherwise a repeated InsufficientMemory would not emit again and would show no change.
        loadState.value = LoadState.NotReady
        _uiState.update {
            // Restores the defaults, which also brings back the Setup progress bar.
            UiState()
        }
        // Runs initDemo and the whole loading sequence again.
        loadConfigFiles()
    }
}
