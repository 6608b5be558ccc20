package promotion.usecase

import app.contracts.PeriodRecommender
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import app.contracts.invoke
import promotion.PromotionRepository

/**
 * UseCase to mark a promotion as already notified.
 */
class PromotionNotificationUseCase(
    private val repository: PromotionRepository,
    private val scheduleNotificationUseCase: NotificationCleanup,
) : PeriodRecommender<PromotionNotificationUseCase.Input?, Unit> {

    /**
     * The cleanup runs only after the mark is written, using its default input.
     */
    override suspend fun invoke(input: Input?) {
        // A null input does nothing: no promotion is marked and the cleanup does not run.
        if (input == null) return
        // Mark the promotion's reminder as notified
        repository.dismissPromotion(input.promotionId)

        // Run the notification use case with its default input
        scheduleNotificationUseCase()
    }

    data class Input(
        val promotionId: PromotionId,
        val enableNotifications: Boolean? = null,
    )
}
