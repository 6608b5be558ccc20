package purchase

import android.app.Application
import app.conversion.AnalyticsEvent
import app.listeners.ResultListener
import app.logging.AnalyticsTracker

class AnalyticsTrackerImpl(
    private val application: Application,
    private val resultListener: ResultListener,
) : AnalyticsTracker {
    override fun trackEvent(name: String) = resultListener.onResult(AnalyticsEvent.Purchase2(name))
}
