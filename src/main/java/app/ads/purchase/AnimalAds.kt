/*
 * Lists the in-app products by sku and turns them into billing Sku values. ProductType ties each
 * pack size to one product, and ProductFactory builds that product's Sku through PurchaseFactory.
 */
package app.ads.purchase

import billing2.ProductParams
import billing2.Sku

/** The product catalogue. The Play Console ids are NOT in the decompiled tree: placeholders. */
sealed class AnimalAds(val sku: String) {
    val id: String get() = sku
    data object FirstProduct : AnimalAds("premium")
    data object SecondProduct : AnimalAds("premium_offer")
    data object IceAgePackage : AnimalAds("ice_age_package")
    data object ReptilesPackage : AnimalAds("reptiles_package")
    data object OceanPackage : AnimalAds("ocean_package")
}

object PurchaseFactory {
    /**
     * For FirstProduct this gives Sku("premium", "purchase_state_premium",
     * "purchase_date_premium").
     */
    fun create(product: AnimalAds): Sku =
        Sku(product.sku, "purchase_state_${product.sku}", "purchase_date_${product.sku}")
}

/**
 * FirstProduct is the only product that no pack size maps to.
 */
enum class ProductType(val product: AnimalAds) {
    SmallPack(AnimalAds.IceAgePackage),
    MediumPack(AnimalAds.OceanPackage),
    ExtraPack(AnimalAds.ReptilesPackage),
    LargePack(AnimalAds.SecondProduct),
}

object ProductFactory {
    fun create(type: ProductType): ProductParams = PurchaseFactory.create(type.product)
}
