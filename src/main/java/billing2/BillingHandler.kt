/*
 * Connects to Play Billing for one-time in-app products, reconciles owned purchases with the
 * configured SKU list and local preferences, acknowledges bought items and publishes the results
 * through replaying shared flows. Control starts at startBilling, which builds the client and
 * starts a connection guarded by a timeout job. onBillingSetupFinished then runs querySkuDetails
 * and queryInAppPurchases, while onPurchasesUpdated sends new purchases down the same
 * processBoughtPurchases path. All work runs on one IO scope with a SupervisorJob, so a failing
 * coroutine does not cancel its siblings, and PurchaseStore is the shared singleton whose products
 * are re-published after each change.
 */
package billing2

import android.app.Activity
import android.app.Application
import billing.BillingMappers
import billing.PurchasePreferences
import billing.PurchaseStore.INSTANCE as PurchaseStore
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import app.logging.AnalyticsTracker
import app.logging.DateUtils
import app.logging.LogConfig
import app.logging.LogLevel
import app.logging.Logger2.INSTANCE as Logger2
import app.logging.PurchaseDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

/**
 * Registered both as the purchase listener, through setListener, and as the connection listener,
 * through connectClient, so every client callback lands on this instance.
 */
class BillingHandler(
    private val application: Application,
    private val tracker : AnalyticsTracker,
    private val skuHandler: PurchaseDataSource,
    private val prefDataSource: PurchasePreferences,
    private val billingConfig: LogConfig,
    ) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Published on connectionFlow. SUCCESS is emitted only after the initial, non-update purchase
     * query has been processed, not when setup itself finishes.
     */
    enum class ConnectionState {
        SUCCESS, ALREADY_STARTED, FAILURE, SERVICE_DISCONNECTED
    }

    /**
     * Status of a single purchase.
     */
    enum class PurchaseStatus {
        /**
         * USER_CANCELED and SERVICE_DISCONNECTED are built here only as synthetic results in
         * onPurchasesUpdated; UNKNOWN is also added by mergePurchases for configured SKUs missing
         * from a query.
         */
        PAY_PENDING, BOUGHT, UNKNOWN, SERVICE_DISCONNECTED, USER_CANCELED
    }


    /**
     * Assigned in startBillingConnection; endConnection and refreshBillingData read it without an
     * isInitialized check, so startBilling must have run before they are called.
     */
    private lateinit var mBillingClient: BillingClient
    /**
     * Holds the current timeout coroutine from scheduleRetry; any value on mutableConnectionFlow
     * cancels it.
     */
    private var retryJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * product details after purchase update
     */
    private val purchaseFlow = MutableSharedFlow<Any?>(replay = 1)
    /**
     * Receives PurchaseStore.products after every query or state update; with replay 1, a new
     * collector gets the latest list at once.
     */
    val purchaseUpdates: SharedFlow<Any?> = purchaseFlow


    /**
     * Billing connection state.
     */
    private val mutableConnectionFlow = MutableSharedFlow<ConnectionState>(replay = 1)
    val connectionFlow: SharedFlow<ConnectionState> get() = mutableConnectionFlow

    /**
     * Carries the outcome of a purchase flow, or null after clearPurchaseResult; only update paths
     * and onPurchasesUpdated write to it.
     */
    private val mutablePurchaseResultFlow = MutableSharedFlow<Any?>(replay = 1)
    val purchaseResultFlow: SharedFlow<Any?> get() = mutablePurchaseResultFlow

    /**
     * Carries bought purchases that PurchaseStore still held as pay-pending, as emitted by
     * processBoughtPurchases.
     */
    private val mutableSkuDetailsFlow = MutableSharedFlow<Any?>(replay = 1)
    val skuDetailsFlow: SharedFlow<Any?> get() = mutableSkuDetailsFlow

    /**
     * All products currently known to [PurchaseStore].
     */
    val purchases: List<ProductInfo>
        get() = PurchaseStore.products


    /**
     * The log level is set first so that later logging follows the configured level; the store is
     * seeded from the configured SKU list before any query runs.
     */
    init {
        Logger2.setLevel(billingConfig.logLevel)
        PurchaseStore.setInitialPurchases(skuHandler.purchases)

        /**
         * Any emitted connection state cancels the pending connection timeout.
         * */
        mutableConnectionFlow.onEach { retryJob?.cancel() }.launchIn(scope)
    }

    /**
     * Builds one "inapp" product entry per configured SKU; an empty configuration gives an empty
     * product list.
     */
    private fun buildInAppParams(): List<QueryProductDetailsParams.Product> =
        skuHandler.purchases.map { sku ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku.id)
                .setProductType("inapp")
                .build()
        }

    /**
     * Returns null for a null id or an id that is not in the configured list.
     */
    private fun findSku(sku: String?): Sku? =
        skuHandler.purchases.firstOrNull { it.id == sku }

    /**
     * Maps the given purchases and adds an UNKNOWN entry for every known SKU that is not part
     * of them, then stores the combined list.
     * @param purchases a possibly null list of purchases
     * @return the combined list of purchases
     */
    private fun mergePurchases(purchases: List<Purchase>?): List<PurchaseInfo> {
        // Purchases without any product id are dropped by toPurchaseInfo, and a null list becomes
        // an empty one.
        val result =
            purchases?.mapNotNull { it.toPurchaseInfo() }?.toMutableList()
                ?: mutableListOf()
        // A configured SKU with no matching entry gets UNKNOWN. Example: configured A, B, C with
        // only A returned as bought yields A BOUGHT, B UNKNOWN, C UNKNOWN.
        skuHandler.purchases.forEach { sku ->
            if (result.firstOrNull { it.sku == sku.id } == null)
            // we add an UNKNOWN state storing it:
                result.add(PurchaseInfo(sku.id, PurchaseStatus.UNKNOWN))
        }
        // The merged list is persisted before it is returned, so storage and the caller hold the
        // same entries.
        skuHandler.savePurchases(result)
        return result
    }


    private fun processBoughtPurchases(purchases: List<PurchaseInfo>, fromUpdate: Boolean) {
        val purchasedSkuIds = purchases
            .filter { it.status == PurchaseStatus.BOUGHT }
            .map { it.sku }
        // These are pending payments that have now completed; the isPayPending check reads the
        // store before this method's own updatePurchaseState calls change it.
        val payPendingItems = purchases.filter {
            it.status == PurchaseStatus.BOUGHT && PurchaseStore.isPayPending(it.sku)
        }
        emitSkuDetails(payPendingItems)
        // Acknowledgement is asynchronous, and its callback only logs, so processing does not wait
        // for it.
        purchases.forEach { purchase ->
            if (purchase.status == PurchaseStatus.BOUGHT && !purchase.acknowledged) {
                acknowledgePurchase(purchase)
            }
        }
        // Purchases are handled in order inside one coroutine, so SUCCESS is emitted only after
        // every handlePurchaseState call has finished.
        scope.launch {
            purchases.forEach { purchase ->
                handlePurchaseState(purchase, purchasedSkuIds, fromUpdate)
            }
            if (!fromUpdate) {
                mutableConnectionFlow.emit(ConnectionState.SUCCESS)
            }
        }
    }

    /**
     * The client accepts pending purchases for one-time products and prepaid plans and reports
     * purchases to this instance.
     */
    private fun startBillingConnection() {
        Logger2.log("Init billing service")
        mBillingClient =
            BillingClient.newBuilder(application.applicationContext)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build())
                .setListener(this)
                .build()
        reconnect()
    }


    /**
     * Emits FAILURE when no connection state arrives within the given delay.
     */
    private fun scheduleRetry(delayMillis: Long) {
        // If no connection state is emitted within delayMillis, FAILURE is emitted. After an OK
        // setup, the timeout is still cancelled only by a later SUCCESS or FAILURE, so it covers
        // the purchase query as well as the connection.
        retryJob = scope.launch {
            delay(delayMillis)
            emit(mutableConnectionFlow, ConnectionState.FAILURE)
        }
    }


    /**
     * Check if a new purchase is feasible.
     */
    private fun isPurchasable(sku: String?): Boolean {
        // An unknown SKU, or one whose preference says it is not bought, is never purchasable.
        val skuDetails = findSku(sku) ?: return false
        if (prefDataSource.isNotBought(skuDetails.stateKey)) return false
        val occuranceDate = prefDataSource.getDate(skuDetails.dateKey)
        // Calculate difference between now and the stored date:
        val difference = DateUtils.hoursSince(occuranceDate)
        // Requires more than half an hour since the stored date; for example, 0.33 hours gives
        // false and 0.75 gives true.
        return difference > 0.5f
    }


    /**
     * Acts only the first time a SKU is seen as bought: it fetches details, then marks the
     * stateKey bought with its dateKey, and then tracks the event.
     */
    private suspend fun recordPurchase(sku: String?) {
        val skuDetails = findSku(sku)
        if (skuDetails != null && !prefDataSource.isBought(skuDetails.stateKey)) {
            skuHandler.fetchPurchaseDetails(skuDetails.id)
            prefDataSource.setPurchaseState(skuDetails.stateKey, true, skuDetails.dateKey)
            trackSkuOnce(sku)
        }
    }

    /**
     * Processes a single purchase according to its status, updates the stored state and,
     * for purchase updates, emits it as purchase result.
     */
    private suspend fun handlePurchaseState(
        purchase: PurchaseInfo,
        purchasedSkuIds: List<String?>,
        fromUpdate: Boolean,
    ) {
        // Only BOUGHT and UNKNOWN have side effects here; the other statuses go straight to
        // updatePurchaseState.
        when (purchase.status) {
            PurchaseStatus.BOUGHT -> {
                recordPurchase(purchase.sku)
            }
            PurchaseStatus.PAY_PENDING -> {
            }
            PurchaseStatus.UNKNOWN -> {
                handleUnknownPurchase(purchase.sku, purchasedSkuIds)
            }
            PurchaseStatus.SERVICE_DISCONNECTED -> {
            }
            PurchaseStatus.USER_CANCELED -> {
            }
        }
        updatePurchaseState(purchase)
        // The initial query passes fromUpdate false, so owned purchases found at startup are not
        // reported as purchase results.
        if (fromUpdate) {
            emit(mutablePurchaseResultFlow, purchase)
        }
    }

    /**
     * Handle purchases with an UNKNOWN bought status: when [isPurchasable] allows it,
     * the sku is queried again and its stored purchase state is reset.
     */
    private suspend fun handleUnknownPurchase(sku: String?, purchasedSkuIds: List<String?>) {
        // A SKU that preferences mark as bought but that is now UNKNOWN is queried again and reset
        // to not bought, once isPurchasable allows it.
        val skuDetails = findSku(sku)
        skuDetails?.let {
            if (isPurchasable(sku)) {
                skuHandler.queryPurchases(it.id, purchasedSkuIds)
                prefDataSource.setPurchaseState(skuDetails.stateKey, false, skuDetails.dateKey)
            }
        }
    }


    /**
     * fromUpdate is true only when this is reached from ITEM_ALREADY_OWNED, which routes the owned
     * items to purchaseResultFlow.
     */
    private fun queryInAppPurchases(fromUpdate: Boolean) {
        scope.launch {
            try {
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType("inapp")
                val purchasesResult = mBillingClient.queryPurchasesAsync(
                    queryPurchasesParams.build()
                )

                Logger2.log("InAppPurchase requested: ${purchasesResult.billingResult.responseCode}, items purchased count: ${purchasesResult.purchasesList.size}")
                Logger2.logItems(purchasesResult.purchasesList, LogLevel.EXHAUSTIVE )

                // A non-OK response or any thrown error emits FAILURE, which also cancels the
                // pending timeout.
                if (purchasesResult.billingResult.responseCode == BillingResponseCode.OK) {
                    val purchases: List<PurchaseInfo> = mergePurchases(purchasesResult.purchasesList)
                    // immediately store purchase details
                    PurchaseStore.updatePurchaseStates(purchases)
                    processBoughtPurchases(purchases, fromUpdate)
                    // processBoughtPurchases has only launched its work, so this emission can come
                    // before the per-purchase updates.
                    emit(purchaseFlow, PurchaseStore.products)
                } else {
                    emit(mutableConnectionFlow, ConnectionState.FAILURE)
                }
            } catch (t: Throwable) {
                emit(mutableConnectionFlow, ConnectionState.FAILURE)
            }
        }
    }

    /**
     * Runs with no try/catch. A non-OK response is only logged, and nothing is emitted on any
     * flow.
     */
    private fun querySkuDetails() {
        scope.launch {
            val skuDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(buildInAppParams())
            val skuDetailsResponse = mBillingClient.queryProductDetails(
                skuDetailsParams.build()
            )
            val result = "querySkuDetailsAsync, result: ${skuDetailsResponse.billingResult.responseCode}"
            Logger2.logItems(skuDetailsResponse.productDetailsList ?: emptyList(), LogLevel.EXHAUSTIVE, result)
            if (skuDetailsResponse.billingResult.responseCode == BillingResponseCode.OK) {
                PurchaseStore.mergePurchases(skuDetailsResponse.productDetailsList)
                emit(purchaseFlow, PurchaseStore.products)
            }
        }
    }

    /**
     * Track a purchase event for the given SKU if it was not already sent before.
     */
    private fun trackSkuOnce(sku: String?) {
        // The tracking event is sent only when markPurchaseEventSent returns false, and only if
        // SkuLookup finds an event name.
        if (!prefDataSource.markPurchaseEventSent(sku)) {
            val eventName = SkuLookup.findEventName(sku, skuHandler.purchases)
            eventName?.let { tracker.trackEvent(it) }
        }
    }


    /**
     * The timeout starts right after startConnection returns; the setup result arrives later
     * through onBillingSetupFinished.
     */
    private fun connectClient(client: BillingClient, listener: BillingClientStateListener, delayMillis: Long) {
        client.startConnection(listener)
        scheduleRetry(delayMillis)
    }

    /**
     * Converts a Play Billing [Purchase] into the app‑specific [PurchaseInfo].
     *
     * @return A [PurchaseInfo] instance, or `null` if the purchase contains no product
     */
    private fun Purchase.toPurchaseInfo(): PurchaseInfo? {
        // Ignore everything when we don't have any sku
        return products.firstOrNull()?.let { sku ->
            PurchaseInfo(
                sku = sku,
                status = BillingMappers.toPurchaseState(this),
                acknowledged = isAcknowledged,
                purchaseToken = purchaseToken
            )
        }
    }

    /**
     * Converts a possibly null list of [Purchase] into a list of [PurchaseInfo].
     */
    private fun List<Purchase>?.toPurchaseInfoList(): List<PurchaseInfo> =
        this?.mapNotNull { it.toPurchaseInfo() } ?: emptyList()


    /**
     * Stores `BOUGHT` and `PAY_PENDING` purchases and emits the current products.
     */
    private fun updatePurchaseState(purchase: PurchaseInfo) {
        // Only BOUGHT and PAY_PENDING change the store; the products are re-emitted for every
        // status.
        when (purchase.status) {
            PurchaseStatus.BOUGHT,
            PurchaseStatus.PAY_PENDING -> {
                PurchaseStore.updatePurchaseStates(listOf(purchase))
            }
            PurchaseStatus.UNKNOWN,
            PurchaseStatus.SERVICE_DISCONNECTED,
            PurchaseStatus.USER_CANCELED -> {
            }
        }
        emit(purchaseFlow, PurchaseStore.products)
    }

    /**
     * Acknowledges a purchase. The result callback [logAcknowledgement] just logs.
     */
    private fun acknowledgePurchase(purchase: PurchaseInfo) {
        // The purchase token is the only value the acknowledgement needs.
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
        mBillingClient.acknowledgePurchase(acknowledgeParams.build()) { logAcknowledgement(it) }
    }

    private fun logAcknowledgement(billingResult: BillingResult) {
        Logger2.log("AcknowledgePurchase ${billingResult.debugMessage} \n ${billingResult.responseCode}")
    }



    /**
     * Uses the configured timeMillis as the connection timeout.
     */
    private fun reconnect() =
        connectClient(mBillingClient, this, billingConfig.timeMillis)

    private fun emitSkuDetails(items: List<PurchaseInfo>) {
        emit(mutableSkuDetailsFlow, items)
    }

    /**
     * The value is emitted in a new coroutine so callers never suspend; separate emit calls run on
     * the IO dispatcher and can finish out of order.
     */
    private fun <T> emit(
        shared: MutableSharedFlow<T>,
        value: T
    ) {
        scope.launch { shared.emit(value) }
    }

    /**
     * Does nothing when PurchaseStore has no product details for the SKU, for example before
     * querySkuDetails has succeeded; the outcome arrives in onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, sku: Sku) {
        val skuDetails = PurchaseStore.getProductDetails(sku)
        skuDetails?.let { details ->
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build()
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()
            mBillingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * Replaces the replayed result so that collectors attaching later do not see a stale one.
     */
    fun clearPurchaseResult() {
        emit(mutablePurchaseResultFlow, null)
    }

    /**
     * Start the client.
     *
     * Observe state via [connectionFlow]:
     * * [BillingHandler.ConnectionState.SUCCESS]: Connected and purchases processed
     * * [BillingHandler.ConnectionState.FAILURE]: Setup or purchase query failed, or the connection timed out
     * * [BillingHandler.ConnectionState.SERVICE_DISCONNECTED]:  Service disconnected
     * * [BillingHandler.ConnectionState.ALREADY_STARTED]: Connection already started
     */
    fun startBilling(refresh: Boolean = false) {
        // A ready client is reused; otherwise a new client and connection are created.
        if (::mBillingClient.isInitialized && (mBillingClient.isReady)) {
            emit(mutableConnectionFlow, ConnectionState.ALREADY_STARTED)
            if(refresh) refreshBillingData()
            return
        }
        startBillingConnection()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Logger2.log("** onPurchaseUpdated, billingResult code: ${billingResult.responseCode}, message: ${billingResult.debugMessage}")

        when (billingResult.responseCode) {
            BillingResponseCode.OK ->
                processBoughtPurchases(purchases.toPurchaseInfoList() , true)
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                // The connection is rebuilt, and callers receive SERVICE_DISCONNECTED as the
                // purchase result.
                startBillingConnection()
                emit(mutablePurchaseResultFlow, PurchaseInfo(status = PurchaseStatus.SERVICE_DISCONNECTED) )
            }
            // An already owned item is found by querying owned purchases again in update mode.
            BillingResponseCode.ITEM_ALREADY_OWNED ->
                queryInAppPurchases(true)
            // SERVICE_UNAVAILABLE is reported as USER_CANCELED, like a real cancel.
            BillingResponseCode.USER_CANCELED, BillingResponseCode.SERVICE_UNAVAILABLE ->
                emit(mutablePurchaseResultFlow, PurchaseInfo(status = PurchaseStatus.USER_CANCELED) )
            else ->  emit(mutablePurchaseResultFlow, PurchaseInfo(status = PurchaseStatus.UNKNOWN) )
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger2.log("onBillingSetupFinished, ${billingResult.responseCode} ${billingResult.debugMessage}")

        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // Both queries start concurrently in separate coroutines; only the purchase query
                // affects connectionFlow.
                querySkuDetails()
                queryInAppPurchases(false)
            }
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                // The client is not ready in this case, so startBilling builds a new connection
                // before SERVICE_DISCONNECTED is emitted.
                startBilling()
                emit(mutableConnectionFlow, ConnectionState.SERVICE_DISCONNECTED)
            }
            else -> {
                emit(mutableConnectionFlow, ConnectionState.FAILURE)
            }
        }
    }

    /**
     * Only publishes the state, which also cancels the timeout; no reconnect is started here.
     */
    override fun onBillingServiceDisconnected() {
        Logger2.log("** onBillingServiceDisconnected **")
        emit(mutableConnectionFlow, ConnectionState.SERVICE_DISCONNECTED)
    }

    fun endConnection() = mBillingClient.endConnection()


    /**
     * Does nothing when the client is not ready; both queries are launched and report through the
     * flows.
     */
    fun refreshBillingData() {
        if (mBillingClient.isReady) {
            queryInAppPurchases(false)
            querySkuDetails()
        }
    }

    /** HomeViewModel: true starts (or refreshes) billing, false ends the connection. */
    fun setBillingEnabled(enabled: Boolean) {
        // Enabling always asks for a refresh when the client is already ready; disabling is
        // ignored when no client was ever built.
        if (enabled) startBilling(refresh = true)
        else if (::mBillingClient.isInitialized) mBillingClient.endConnection()
    }

}
