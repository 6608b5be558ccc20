package app.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.contracts.invoke
import kotlinx.coroutines.launch
import promotion.PromotionRepository
import promotion.usecase.NotificationScheduler

/**
 * The promotions observer of a screen that shows promotion alerts (the minigames hub, the
 * encyclopedia): each time the screen starts, the status use case refreshes the promotions from the
 * server date and sets the notification alarms (when notifications are allowed), then the promotion
 * running now is offered, so a promotion that became active reaches the screen's alert.
 */
class AdsManager(
    private val promotionRepository: PromotionRepository,
    private val promotionStatus: NotificationScheduler,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            promotionStatus()
            promotionRepository.launchRefresh()
        }
    }
}
