package app.logging

import billing2.PurchaseInfo
import billing2.Sku

/** Re-declared from PurchaseDataSource.java (Continuation params) so Kotlin can implement it with suspend funs. */
interface PurchaseDataSource {
    fun savePurchases(purchases: MutableList<PurchaseInfo>)
    suspend fun queryPurchases(sku: String, purchases: List<String?>)
    val purchases: List<Sku>
    suspend fun fetchPurchaseDetails(sku: String)
}
