package app.conversion

import app.analytics.filter.AnalyticsRepository
import app.contracts.PeriodRecommender

class SyncPagesRepository(
    private val repository: AnalyticsRepository
) : PeriodRecommender {
    override suspend operator fun invoke(event: AnalyticsEvent?) {
        // A null event is ignored, so nothing is computed or synced.
        event?.let {
            repository.syncConversions(repository.computeRewards(it))
        }
    }

}
