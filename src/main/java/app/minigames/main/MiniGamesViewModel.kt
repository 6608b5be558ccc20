package app.minigames.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.SingleEvent
import achievements.AchievementsRepository
import app.promotion2.Promotion
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import promotion.PromotionRepository

/**
 * The minigames hub: the time left until the next promotion, the promotion shown now, and the
 * achievements the games earned, which the hub hands to Play Games while it is in the foreground.
 */
class MiniGamesViewModel(
    private val promotionRepository: PromotionRepository,
    private val achievementsRepository: AchievementsRepository,
) : ViewModel() {
    private val countdown: StateFlow<Duration?> = promotionRepository.getPromotions()
        .map { seconds -> seconds?.let { Duration.ofSeconds(it) } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun uiState(): StateFlow<Duration?> = countdown

    fun promotions(): Flow<SingleEvent<Promotion>> =
        promotionRepository.getState().mapNotNull { it.firstOrNull()?.let(::SingleEvent) }

    fun unlockEvents(): Flow<String> =
        achievementsRepository.observeAchievements().transform { ids -> (ids as Set<*>).forEach { emit(it as String) } }
}
