/*
 * Feeds analytics events into ResultListenerImpl, which passes them through SyncPagesRepository
 * and AnalyticsRepository into a LocalDataStore kept in the default shared preferences. The
 * interaction counts and the reached conversion goals are then read back from that same store. The
 * listener works on Dispatchers.Default, so each check polls with waitFor instead of reading at
 * once.
 */
package app.listeners

import androidx.preference.PreferenceManager
import app.analytics.filter.AnalyticsRepository
import app.analytics.filter.GsonPreferenceStorage
import app.analytics.filter.LocalDataStore
import app.conversion.AnalyticsEvent
import app.conversion.SyncPagesRepository
import com.example.ignacio.dinosaurencyclopedia.analytics.data.model.UserConversionsDto
import com.example.ignacio.dinosaurencyclopedia.waitFor
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConversionTest {
    @get:Rule
    val appRule = com.example.ignacio.dinosaurencyclopedia.AppRule()

    private val app = RuntimeEnvironment.getApplication()
    private val store = LocalDataStore(GsonPreferenceStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson()))
    private val listener = ResultListenerImpl(SyncPagesRepository(AnalyticsRepository(app, store)), CoroutineScope(Dispatchers.Default))

    private fun goals() = runBlocking { store.loadConversions().ids }

    /**
     * Each send waits until the stored interactions differ from their value before the event, so
     * one event is counted before the next is sent.
     */
    private fun send(event: AnalyticsEvent, times: Int) = repeat(times) {
        val before = runBlocking { store.loadInteractions() }
        listener.onResult(event)
        waitFor("the event to count") { runBlocking { store.loadInteractions() } != before }
    }

    @Test
    fun aGoalFiresOnceWhenItsCountIsReached() {
        send(AnalyticsEvent.InterstitialAdDisplayed.INSTANCE, 4)
        assertEquals(emptyList<String>(), goals())
        send(AnalyticsEvent.InterstitialAdDisplayed.INSTANCE, 1)
        // The fifth interstitial reaches two goals at once: the interstitial-only goal and the
        // goal over all ads.
        waitFor("the goals") { goals().size == 2 }
        assertEquals(setOf("conversion_interstitial_ads_5", "conversion_ads_5"), goals().toSet())

        send(AnalyticsEvent.RewardedAdDisplayed.INSTANCE, 5)
        waitFor("the 10 ads goal") { "conversion_ads_10" in goals() }
        // Five rewarded ads reach their own five-ad goal, and together with the five interstitials
        // they make ten ads in all; sorting compares the goals without regard to order.
        assertEquals(listOf("conversion_interstitial_ads_5", "conversion_ads_5", "conversion_rewarded_ads_5", "conversion_ads_10").sorted(), goals().sorted())
    }

    @Test
    fun aPurchaseGoalIsLoggedOnlyOnce() {
        listener.onResult(AnalyticsEvent.Purchase2("ice_age_package"))
        waitFor("the purchase goal") { goals() == listOf("conversion_ice_age_package") }
        listener.onResult(AnalyticsEvent.Purchase2("ice_age_package"))
        // There is nothing to wait for here, so a fixed pause gives the background work time to
        // record a second purchase goal before the store is checked.
        Thread.sleep(300)
        assertEquals(UserConversionsDto(listOf("conversion_ice_age_package")), runBlocking { store.loadConversions() })
    }
}
