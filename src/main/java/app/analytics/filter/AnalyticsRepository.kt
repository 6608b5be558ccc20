/*
 * Keeps stored counts of user interactions and a list of conversion goals already reported, and
 * turns each analytics event into rewards. An event first goes through updateInteractions, which
 * bumps the matching counter or purchase flag and saves the result. computeRewards then runs every
 * matching InteractionFilter over that saved snapshot. syncConversions logs each goal not yet
 * stored and records its event name, so a goal is logged once across calls. One mutex serializes
 * both read-modify-write paths on LocalDataStore.
 */
package app.analytics.filter

import analytics.AnalyticsLogger
import android.content.Context
import app.conversion.AnalyticsEvent
import app.conversion.ConversionGoal
import app.conversion.ConversionMatcher.matchesConversion as matchesGoal
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserConversionsDto
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AnalyticsRepository(
    private val context: Context,
    private val localDataStore: LocalDataStore
) {

    private val mutex = Mutex()

    private suspend fun updateInteractions(event: AnalyticsEvent) = mutex.withLock {
        // copy gets positional arguments, so their order must follow copy's parameter order.
        // Example: a RewardedAdDisplayed event with a stored count of 2 saves 3 and leaves every
        // other field unchanged.
        val dto = localDataStore.loadInteractions()
        // A purchase that matches a goal sets that goal's flag; otherwise the stored flag is kept.
        val currentDto = dto.copy(
            if (event is AnalyticsEvent.RewardedAdDisplayed) dto.rewardedAdsDisplayed + 1 else dto.rewardedAdsDisplayed,
            if (event is AnalyticsEvent.InterstitialAdDisplayed) dto.interstitialAdsDisplayed + 1 else dto.interstitialAdsDisplayed,
            if (event is AnalyticsEvent.PurchaseInteractionEvent) dto.purchaseInteractions + 1 else dto.purchaseInteractions,
            if (event is AnalyticsEvent.MiniGameCompleted) dto.miniGamesCompleted + 1 else dto.miniGamesCompleted,
            if (event is AnalyticsEvent.CompareDinosaurs) dto.compareDinosaurs + 1 else dto.compareDinosaurs,
            if (event is AnalyticsEvent.MapInteractionEvent) dto.mapInteraction + 1 else dto.mapInteraction,
            (event as? AnalyticsEvent.Purchase2)?.let { matchesGoal(ConversionGoal.PurchasePremium.INSTANCE, it.analyticsId) }
                ?.takeIf { it } ?: dto.purchasePremium,
            (event as? AnalyticsEvent.Purchase2)?.let { matchesGoal(ConversionGoal.PurchasePremiumOffer.INSTANCE, it.analyticsId) }
                ?.takeIf { it } ?: dto.purchasePremiumOffer,
            (event as? AnalyticsEvent.Purchase2)?.let { matchesGoal(ConversionGoal.PurchaseIceAge.INSTANCE, it.analyticsId) }
                ?.takeIf { it } ?: dto.purchaseIceAge,
            (event as? AnalyticsEvent.Purchase2)?.let { matchesGoal(ConversionGoal.PurchaseReptiles.INSTANCE, it.analyticsId) }
                ?.takeIf { it } ?: dto.purchaseReptiles
        )
        localDataStore.saveInteractions(currentDto)
        // Returning the saved DTO lets computeRewards filter on counts that already include this
        // event.
        currentDto
    }

    /**
     * This runs only inside the lock held by syncConversions; taking the mutex here would
     * deadlock, because a coroutine Mutex is not reentrant.
     */
    private suspend fun saveConversionId(conversionId: String) {
        // Reloading on each call lets every append see the ids appended earlier in the same loop.
        localDataStore.loadConversions().let {
            localDataStore.saveConversions(UserConversionsDto(it.ids + listOf(conversionId)))
        }
    }

    /**
     * The interactions saved by the locked update are used; every filter type matching the event
     * contributes results, flattened into one list.
     */
    suspend fun computeRewards(event: AnalyticsEvent) =
        updateInteractions(event).let { dto ->
            InteractionFilter.Companion.allTypes().filter { it.matches(event) }.map { it.filter(dto) }
        }.flatten()

    suspend fun syncConversions(goals: List<ConversionGoal>) {
        mutex.withLock {
            localDataStore.loadConversions().ids.let { storedGoals ->
                goals.filterNot { it.eventName in storedGoals }.onEach {
                    AnalyticsLogger.logEvent(context, it.eventName)
                    saveConversionId(it.eventName)
                }
            }
        }
    }
}
