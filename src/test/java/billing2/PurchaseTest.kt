/*
 * Exercises BillingHandler without a connected store: purchases are fed straight to its
 * onPurchasesUpdated callback. Each ice age grant or revoke is checked in three places: the
 * PreferenceUtils ownership flag, the database's ice age animal list and the events on the
 * purchase bus. Bus events are gathered by a collector started beside the handler on
 * Dispatchers.Default, so checks poll with waitFor or sleep briefly. The revoke test swaps the
 * handler's billing client for a local subclass that is connected and lists nothing, then asks the
 * handler to refresh.
 */
package billing2

import android.app.Activity
import androidx.preference.PreferenceManager
import app.ads.AnimalAdsProvider
import app.ads.purchase.AdsPurchaseController
import app.ads.purchase.AnimalAds
import app.ads.purchase.PurchaseFactory
import app.contracts.PurchaseEvent
import app.contracts.PurchaseEventBusImpl
import app.contracts.PurchaseRequest
import app.database.DinosaurDatabase
import app.logging.DateUtils
import app.util.PreferenceUtils
import billing.PurchasePreferences
import com.android.billingclient.api.*
import com.example.ignacio.dinosaurencyclopedia.freshDatabase
import com.example.ignacio.dinosaurencyclopedia.nothing
import com.example.ignacio.dinosaurencyclopedia.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import purchase.AnalyticsTrackerImpl
import purchase.LogConfigImpl
import java.util.Collections
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    @get:Rule
    val appRule = com.example.ignacio.dinosaurencyclopedia.AppRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The handler's PurchasePreferences wraps this same preferences object, so the test can read
     * and edit the purchase state keys directly.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)
    private val db: DinosaurDatabase = freshDatabase(app)
    private val bus = PurchaseEventBusImpl()
    /**
     * Synchronized because the collector adds events from a Default-dispatcher thread while the
     * test thread reads them.
     */
    private val events = Collections.synchronizedList(mutableListOf<PurchaseEvent>())
    private val handler = BillingHandler(
        app, AnalyticsTrackerImpl(app) {}, AdsPurchaseController(app, bus, AnimalAdsProvider(nothing(), CoroutineScope(Dispatchers.Default))),
        PurchasePreferences(preferences), LogConfigImpl()
    ).also { CoroutineScope(Dispatchers.Default).launch { bus.events().collect { e -> events += e } } }
    /**
     * The ice age product id, used in the purchase JSON, the preference keys and the expected bus
     * events.
     */
    private val iceAge = AnimalAds.IceAgePackage.sku

    /**
     * A BillingResult with the OK response code, passed with each purchase update the test
     * delivers.
     */
    private fun ok() = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /** What Play would hand the app for a bought ice age pack: only a test makes one. */
    private fun boughtIceAge() = Purchase("""{"productId":"$iceAge","purchaseToken":"t","purchaseState":0,"acknowledged":true}""", "s")

    @Test
    fun withoutThePlayStoreNothingIsBought() {
        handler.setBillingEnabled(true)
        // With no store to connect to, the first connection state must be FAILURE within 3,000 ms.
        assertEquals(BillingHandler.ConnectionState.FAILURE, runBlocking { withTimeout(3000) { handler.connectionFlow.first() } })
        handler.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), PurchaseFactory.create(AnimalAds.IceAgePackage))
        // Gives any background handling 300 ms before the checks that nothing was granted or sent
        // on the bus.
        Thread.sleep(300)
        assertFalse(PreferenceUtils.isIceAgePackageOwned(app))
        assertFalse(PreferenceUtils.isBillingPremiumUser(app))
        assertTrue(events.isEmpty())
        // The test sees 18 ice age animals while the pack is not owned; a grant empties the list,
        // and a revoke brings the 18 back.
        assertEquals(18, db.getIceAgeAnimals().size)
    }

    @Test
    fun aBoughtPackIsGrantedOnce() {
        // The premium count is taken first to show that the ice age grant leaves it unchanged and
        // sets no premium flag.
        val premium = db.getPremiumAnimals().size
        handler.setBillingEnabled(true)
        handler.onPurchasesUpdated(ok(), mutableListOf(boughtIceAge()))
        // The grant must both mark the pack owned and empty the ice age animal list.
        waitFor("the grant") { PreferenceUtils.isIceAgePackageOwned(app) && db.getIceAgeAnimals().isEmpty() }
        waitFor("the bus event") { PurchaseRequest(iceAge, true) in events }
        // The first non-null purchase result must be a PurchaseInfo with status BOUGHT.
        assertEquals(BillingHandler.PurchaseStatus.BOUGHT, (runBlocking { withTimeout(3000) { handler.purchaseResultFlow.first { it != null } } } as PurchaseInfo).status)
        assertFalse(PreferenceUtils.isBillingPremiumUser(app))
        assertEquals(premium, db.getPremiumAnimals().size)

        // The same purchase delivered again must not grant twice: after 300 ms there is still
        // exactly one granting event.
        handler.onPurchasesUpdated(ok(), mutableListOf(boughtIceAge()))
        Thread.sleep(300)
        assertEquals(1, events.count { it == PurchaseRequest(iceAge, true) })
    }

    @Test
    fun aPackPlayNoLongerListsIsRevoked() {
        handler.onPurchasesUpdated(ok(), mutableListOf(boughtIceAge()))
        // Waits for the stored purchase state of the pack to read BOUGHT before its date is
        // rewritten.
        waitFor("the grant") { preferences.getString("purchase_state_$iceAge", null) == "BOUGHT" }
        // bought an hour ago, and Play now lists no purchase
        preferences.edit().putString("purchase_date_$iceAge", DateUtils.formatDate(Date(System.currentTimeMillis() - 3_600_000))).commit()
        // Replaces the handler's private mBillingClient by reflection, so the refresh queries a
        // client that lists no purchase.
        BillingHandler::class.java.getDeclaredField("mBillingClient").apply { isAccessible = true }.set(handler, PlayWithoutPurchases())
        // The refresh must set the pack back to NOT_BOUGHT, restore the 18 ice age animals and
        // send a revoking bus event.
        handler.refreshBillingData()

        waitFor("the revoke") { !PreferenceUtils.isIceAgePackageOwned(app) && db.getIceAgeAnimals().size == 18 }
        waitFor("the bus event") { PurchaseRequest(iceAge, false) in events }
        assertEquals("NOT_BOUGHT", preferences.getString("purchase_state_$iceAge", null))
    }

    /** A billing client that is connected and lists no purchase and no product. */
    private class PlayWithoutPurchases : BillingClient() {
        private val ok = BillingResult.newBuilder().setResponseCode(0).build()
        override fun isReady() = true
        /**
         * Both queries answer at once, on the calling thread, with OK and an empty list.
         */
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, emptyList())
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = l.onProductDetailsResponse(ok, emptyList())
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun endConnection() {}
        override fun startConnection(l: BillingClientStateListener) {}
        /**
         * The members from here on throw NotImplementedError if reached, so the revoke passes only
         * on a path that never calls them.
         */
        override fun queryPurchasesAsync(s: String, l: PurchasesResponseListener) = TODO()
        override fun isFeatureSupported(s: String) = TODO()
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = TODO()
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = TODO()
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams) = TODO()
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchaseHistoryAsync(s: String, l: PurchaseHistoryResponseListener) = TODO()
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = TODO()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = TODO()
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = TODO()
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = TODO()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = TODO()
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = TODO()
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = TODO()
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = TODO()
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = TODO()
    }
}
