/*
 * Keeps the premium and animal-package unlock state in step with billing results.
 * fetchPurchaseDetails records a finished purchase and queryPurchases reverses one, and both first
 * publish a PurchaseRequest on the event bus before changing anything. Each known sku sets or
 * clears its PreferenceUtils flag and then has AnimalAdsProvider lock or unlock the matching
 * animal group. savePurchases trims the incoming list so only one premium product remains, and
 * purchases lists the five sellable products.
 */
package app.ads.purchase

import android.app.Application
import app.ads.AnimalAdsProvider
import app.contracts.PurchaseEventBus
import app.contracts.PurchaseRequest
import app.logging.PurchaseDataSource
import app.util.PreferenceUtils
import billing2.BillingHandler
import billing2.PurchaseInfo as Purchase

class AdsPurchaseController(
    private val application: Application,
    private val purchaseEventBus: PurchaseEventBus,
    private val animalAdsProvider: AnimalAdsProvider
) : PurchaseDataSource {

    /**
     * Edits the caller's list in place, and the SecondProduct check runs first, so it wins a tie:
     * with both products BOUGHT, [First, Second] becomes [Second].
     */
    override fun savePurchases(purchases: MutableList<Purchase>) {
        // A bought SecondProduct drops FirstProduct entries; otherwise a bought FirstProduct drops SecondProduct entries
        if (purchases.any { it.sku == AnimalAds.SecondProduct.sku && it.status == BillingHandler.PurchaseStatus.BOUGHT }) {
            purchases.removeAll { it.sku == AnimalAds.FirstProduct.sku }
            return
        }
        if (purchases.any { it.sku == AnimalAds.FirstProduct.sku && it.status == BillingHandler.PurchaseStatus.BOUGHT }) {
            purchases.removeAll { it.sku == AnimalAds.SecondProduct.sku }
        }
    }

    /**
     * Both premium skus share one premium flag, which is cleared only if isBillingPremiumUser
     * reports it set. Package flags are cleared with no such check, and an unknown sku only sends
     * the event.
     */
    override suspend fun queryPurchases(sku: String, purchases: List<String?>) {
        purchaseEventBus.send(PurchaseRequest(sku = sku, isPurchaseDone = false))
        when (sku) {
            AnimalAds.SecondProduct.sku, AnimalAds.FirstProduct.sku -> if (PreferenceUtils.isBillingPremiumUser(application)) {
                PreferenceUtils.setPremiumUser(application, false)
                animalAdsProvider.lockPremiumAnimals(application)
            }
            AnimalAds.IceAgePackage.sku -> {
                PreferenceUtils.setIceAgePackage(application, false)
                animalAdsProvider.lockIceAgeAnimals(application)
            }
            AnimalAds.ReptilesPackage.sku -> {
                PreferenceUtils.setReptilesPackage(application, false)
                animalAdsProvider.lockReptileAnimals(application)
            }
            AnimalAds.OceanPackage.sku -> {
                PreferenceUtils.setOceanPackage(application, false)
                animalAdsProvider.lockOceanAnimals(application)
            }
        }
    }

    /**
     * Each read builds a fresh list of five purchase objects through PurchaseFactory.create.
     */
    override val purchases get() = listOf(
        AnimalAds.SecondProduct,
        AnimalAds.FirstProduct,
        AnimalAds.IceAgePackage,
        AnimalAds.ReptilesPackage,
        AnimalAds.OceanPackage
    ).map(PurchaseFactory::create)

    /**
     * The flag is written before the unlock call, and an unknown sku only sends the event.
     */
    override suspend fun fetchPurchaseDetails(sku: String) {
        purchaseEventBus.send(PurchaseRequest(sku = sku, isPurchaseDone = true))
        when (sku) {
            AnimalAds.SecondProduct.sku, AnimalAds.FirstProduct.sku -> {
                PreferenceUtils.setPremiumUser(application, true)
                animalAdsProvider.unlockPremiumAnimals(application)
            }
            AnimalAds.IceAgePackage.sku -> {
                PreferenceUtils.setIceAgePackage(application, true)
                animalAdsProvider.unlockIceAgeAnimals(application)
            }
            AnimalAds.ReptilesPackage.sku -> {
                PreferenceUtils.setReptilesPackage(application, true)
                animalAdsProvider.unlockReptileAnimals(application)
            }
            AnimalAds.OceanPackage.sku -> {
                PreferenceUtils.setOceanPackage(application, true)
                animalAdsProvider.unlockOceanAnimals(application)
            }
        }
    }
}
