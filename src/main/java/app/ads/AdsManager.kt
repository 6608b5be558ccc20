package app.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import promotion.PromotionRepository

/**
 * The promotions observer of a screen that shows promotion alerts (the minigames hub): each time the
 * screen starts, the promotions are refreshed from the server date, so a promotion that became
 * active reaches the screen's alert.
 */
class AdsManager(private val promotionRepository: PromotionRepository) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycleScope.launch { promotionRepository.launchRefresh() }
    }
}
