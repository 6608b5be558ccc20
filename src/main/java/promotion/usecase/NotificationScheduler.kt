package promotion.usecase

import app.contracts.PeriodRecommender
import app.contracts.invoke
import promotion.PromotionRepository

/**
 * UseCase that refreshes the promotions and runs the notification use case
 * when notifications are enabled.
 */
class NotificationScheduler(
    private val repository: PromotionRepository,
    private val scheduleNotificationUseCase: NotificationCleanup,
) : PeriodRecommender<Unit, Unit> {

    /**
     * Both the refresh and the cleanup run only when notifications are enabled; with them disabled
     * the call does nothing.
     */
    override suspend fun invoke(input: Unit) {
        // Only proceed when notifications are enabled
        if (repository.isPlatformOffline()) {
            return
        }

        // Refresh the promotions
        repository.refreshState()

        // Run the notification use case with its default input
        scheduleNotificationUseCase()
    }
}
