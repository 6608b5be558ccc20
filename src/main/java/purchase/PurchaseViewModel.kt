package purchase

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ads.purchase.AnimalAds
import app.conversion.AnalyticsEvent
import app.listeners.ResultListener
import app.util.PreferenceUtils
import billing.PurchaseStore
import billing2.BillingHandler
import billing2.ProductInfo
import billing2.ProductParams
import billing2.PurchaseInfo
import billing2.PurchaseResult
import billing2.SkuDetail
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.viewModelScope

class PurchaseViewModel(
    private val billing: BillingHandler,
    private val app: Application,
    private val resultListener: ResultListener,
) : AndroidViewModel(app) {

    val purchases: LiveData<List<ProductInfo>> =
        billing.purchaseUpdates.map { billing.purchases }.asLiveData()

    private val offerTicks = flow {
        val start = PreferenceUtils.getOfferStartTime(app)?.time
        while (true) {
            val left = if (start == null) 0L else start + OFFER_MILLIS - System.currentTimeMillis()
            emit(left.coerceAtLeast(0L))
            if (left <= 0L) break
            delay(1_000L)
        }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)

    val timeLeft: LiveData<Long> = offerTicks.filter { it > 0L }.asLiveData()
    val expired: LiveData<Unit> = offerTicks.filter { it == 0L }.map { }.asLiveData()

    fun refresh() = billing.startBilling(refresh = true)

    fun clearState() = billing.clearPurchaseResult()

    fun formatPrice(product: ProductParams): String = PurchaseStore.INSTANCE.getFormattedPrice(product)

    fun fallbackSku(): SkuDetail? = billing.purchases.firstOrNull { it.productId == AnimalAds.FirstProduct.sku }

    fun skuDetails(product: ProductParams): LiveData<SkuDetail?> = merge(
        billing.purchaseUpdates.map { billing.purchases.firstOrNull { it.productId == product.id } }.filterNotNull(),
        billing.skuDetailsFlow
            .filter { items -> (items as? List<*>)?.any { (it as? PurchaseInfo)?.sku == product.id } == true }
            .map { null },
    ).asLiveData()

    fun purchaseResult(): LiveData<PurchaseResult?> = billing.purchaseResultFlow.map { it as PurchaseResult? }.asLiveData()

    fun launchPurchase(activity: Activity, product: ProductParams) {
        resultListener.onResult(AnalyticsEvent.PurchaseInteractionEvent.INSTANCE)
        billing.launchBillingFlow(activity, product)
    }

    private companion object {
        const val OFFER_MILLIS = 24L * 60 * 60 * 1000
    }
}
