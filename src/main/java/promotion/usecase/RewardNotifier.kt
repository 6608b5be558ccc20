package promotion.usecase

import app.contracts.PeriodRecommender
import app.sidereal.DateRepository
import app.date.toLocalDateTime
import promotion.PromotionRepository
import rewards.RewardManager

/**
 * Processes the pending promotions, runs the reward migration and, when
 * notifications are disabled, clears the promotions.
 */
class RewardNotifier(
    private val promotionRepository: PromotionRepository,
    private val rewardRepository: RewardManager,
    private val siderealArkRepository: DateRepository,
) : PeriodRecommender<Unit, Unit> {

    override suspend fun invoke(input: Unit) {
        // Process the promotions and set the alarm accordingly
        processPromotions()

        // Run the rebirth migration for rewards
        rewardRepository.runRebirthMigration()

        // This is checked again after the migration because processPromotions may have returned
        // early; promotions are cleared only when notifications are disabled.
        if (!promotionRepository.isPlatformOffline()) {
            // Nothing to clear while notifications are enabled
            return
        }

        // Notifications are disabled, clear the promotions
        promotionRepository.clearPromotions()
    }

    /** Sets the alarm for the next promotion and marks all promotions as notified */
    private suspend fun processPromotions() {
        val promotionIds = promotionRepository.getPromotionIds()

        if (promotionIds.isEmpty()) {
            // No promotions, return immediately
            return
        }

        // Nothing to process while notifications are enabled
        if (!promotionRepository.isPlatformOffline()) {
            return
        }

        // A failed fetch or a missing server date ends processing before any id is marked
        // notified.
        val nextPromotion = promotionRepository.fetchPromotion().getOrNull() ?: return

        val date = siderealArkRepository.getServerDate().getOrNull() ?: return
        for (id in promotionIds) {
            // The alarm is set only for the id matching the next promotion, at the server date;
            // every id is marked notified either way.
            if (nextPromotion.id == id) {
                // Set the alarm
                promotionRepository.waitUntil(date.toLocalDateTime())
            }
            promotionRepository.dismissPromotion(id)
        }
    }
}
