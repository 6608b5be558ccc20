package app.encyclopedia.model

import app.dialogs.PurchaseDialogFragment.PurchaseType

/**
 * An expansion card of the encyclopedia (written from mapper.DinoMappers, which builds it, and
 * app.ui.minigames.EncyclopediaComposables, which shows it): the pack it offers, its picture and title.
 */
data class CategoryItem(
    val purchaseType: PurchaseType,
    val imageRes: Int,
    val title: Int,
) {
    /** The row's key in the encyclopedia list. */
    val expansionKey: String get() = "expansion_$title"
}
