package app.promotion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.music.DialogViewModel
import app.promotion.ui.Promotion
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import promotion.PromotionRepository
import promotion.usecase.PromotionNotificationUseCase
import sound.AnswerEvent

/**
 * The promotion dialog's view model: shows [promotion] with whether notifications are allowed,
 * marks it notified when the dialog closes and asks for the permission on "enable".
 */
class AdsRepository(
    private val promotion: Promotion,
    private val promotionRepository: PromotionRepository,
    private val promotionNotificationUseCase: PromotionNotificationUseCase,
) : ViewModel() {

    data class UiState(val promotion: Promotion, val isPermissionGranted: Boolean)

    sealed interface PromotionEvent {
        /** The promotion is done with: the dialog closes. */
        data object PrepareData : PromotionEvent

        data object PermissionRequested : PromotionEvent

        data class PromotionShown(val promotion: Promotion) : PromotionEvent
    }

    private val _uiState = MutableStateFlow<UiState?>(null)
    val uiState: StateFlow<UiState?> = _uiState.asStateFlow()

    // Buffered, so an event sent before the dialog is started waits for it.
    private val _events = Channel<PromotionEvent>(Channel.BUFFERED)
    val events: Flow<PromotionEvent> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            _uiState.value = UiState(promotion, !promotionRepository.isPlatformOffline())
            _events.send(PromotionEvent.PromotionShown(promotion))
        }
    }

    fun close() {
        viewModelScope.launch {
            promotionNotificationUseCase(PromotionNotificationUseCase.Input(promotion.id))
            _events.send(PromotionEvent.PrepareData)
        }
    }

    fun enableNotifications() {
        viewModelScope.launch { _events.send(PromotionEvent.PermissionRequested) }
    }
}

/** A promotion appearing plays the finished sound. */
fun DialogViewModel.onPromotionShown(promotion: Promotion) = playSound(AnswerEvent.Finished)
