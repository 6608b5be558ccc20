package billing2

import com.android.billingclient.api.ProductDetails
import java.io.Serializable

/** One product the app sells: Play product id, the two PurchasePreferences keys, analytics event name. */
data class Sku(
    val id: String,
    val stateKey: String,
    val dateKey: String,
    val eventName: String = id,
) : Serializable

/** What the purchase dialog carries for a pack (PurchaseType.billingType). */
typealias ProductParams = Sku

object SkuLookup {
    fun findEventName(sku: String?, skus: List<Sku>): String? = skus.firstOrNull { it.id == sku }?.eventName
}

/** Read by the Java PurchaseStore.updatePurchaseStates. */
interface PurchaseUpdate {
    val sku: String?
    val status: BillingHandler.PurchaseStatus
}

data class PurchaseInfo(
    override val sku: String? = null,
    override val status: BillingHandler.PurchaseStatus,
    val acknowledged: Boolean = false,
    val purchaseToken: String = "",
) : PurchaseUpdate {
    /** PurchaseDialogFragment's name for the product id of a result. */
    val productParams: String? get() = sku
}

/** PurchaseDialogFragment's name for a purchase result. */
typealias PurchaseResult = PurchaseInfo

/** One row of PurchaseStore. */
data class PurchaseEntry(
    val sku: String?,
    val productDetails: ProductDetails? = null,
    val previousStatus: BillingHandler.PurchaseStatus,
    val status: BillingHandler.PurchaseStatus,
)

/** A product still on sale, with its Play price. */
data class ProductInfo(
    val productId: String,
    val price: String,
    val priceMicros: Long,
    val currencyCode: String,
    private val pending: Boolean,
) {
    fun isPending(): Boolean = pending
}

/** PurchaseDialogFragment's name for a product on sale. */
typealias SkuDetail = ProductInfo
