package app.minigames.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.SingleEvent
import app.promotion2.Promotion
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import promotion.PromotionRepository

/** The minigames hub: the time left until the next promotion and the promotion shown now. */
class MiniGamesViewModel(private val promotionRepository: PromotionRepository) : ViewModel() {
    private val countdown: StateFlow<Duration?> = promotionRepository.getPromotions()
        .map { seconds -> seconds?.let { Duration.ofSeconds(it) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun uiState(): StateFlow<Duration?> = countdown

    fun promotions(): Flow<SingleEvent<Promotion>> =
        promotionRepository.getState().mapNotNull { it.firstOrNull()?.let(::SingleEvent) }
}
