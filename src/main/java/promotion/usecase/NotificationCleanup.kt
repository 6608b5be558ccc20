package promotion.usecase

import app.contracts.PeriodRecommender
import com.example.ignacio.dinosaurencyclopedia.notification.domain.NotificationRepository
import promotion.PromotionRepository

/**
 * UseCase to clean up the expired notifications by:
 * 1. removing the notification data
 * 2. cancelling the system notifications
 * then setting the alarms of the upcoming promotions' notifications.
 */
class NotificationCleanup(
    private val promotionRepository: PromotionRepository,
    private val notificationRepository: NotificationRepository,
) : PeriodRecommender<Unit, Unit> {

    /**
     * Notification data is removed first, and only the ids that removeNotifications returns are
     * cancelled, not every expired id.
     */
    override suspend fun invoke(input: Unit) {
        // Without a pending cleanup, the expired ids are not even fetched.
        if (!notificationRepository.isCleanupNeeded()) {
            // No clean up needed
            return scheduleUpcoming()
        }

        // First get all the expired notifications data
        val expiredEventsIds = promotionRepository.getExpiredPromotionIds()

        // Remove notification data and return the ones that should be canceled on the system
        val eventsToCleanupIds = notificationRepository.removeNotifications(
            expiredEventsIds = expiredEventsIds,
        )

        // Cancel all the expired notifications from the system
        notificationRepository.cancelNotifications(eventsToCleanupIds)
        scheduleUpcoming()
    }

    private suspend fun scheduleUpcoming() = notificationRepository.scheduleNotifications(
        notificationRepository.selectUpcomingNotification(promotionRepository.loadPromotionsNow()),
    )
}
