/*
 * Passes a non-null analytics event through the repository's reward computation, then syncs the
 * result as conversions; a null event does nothing.
 */
package app.conversion

import app.analytics.filter.AnalyticsRepository
import app.contracts.PeriodRecommender

internal class SyncPagesRepository(
    private val repository: AnalyticsRepository
) : PeriodRecommender<AnalyticsEvent?, Unit> {
    override suspend operator fun invoke(event: AnalyticsEvent?) {
        event?.let {
            repository.syncConversions(repository.computeRewards(it))
        }
    }

}
