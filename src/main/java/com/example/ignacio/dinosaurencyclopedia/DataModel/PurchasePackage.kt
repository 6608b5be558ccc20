/*
 * Lists the purchasable packages and maps a name string to one of them.
 */
package com.example.ignacio.dinosaurencyclopedia.DataModel

enum class PurchasePackage(
) {
    PREMIUM,
    ICE_AGE,
    ANTIQUE_LIZARDS,
    ANTIQUE_OCEAN,
    ;

    companion object {
        /**
         * Matching ignores case, so "ice_age" gives ICE_AGE, and any unmatched name falls back to
         * PREMIUM. JvmStatic lets Java call PurchasePackage.byName directly.
         */
        @JvmStatic
        fun byName(name: String): PurchasePackage =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: PREMIUM
    }
}
