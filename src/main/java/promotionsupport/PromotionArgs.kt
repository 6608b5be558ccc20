package promotionsupport

import app.promotion.ui.Promotion
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId

/** The promotion dialog's argument for a promotion of the calendar. */
object PromotionArgs {
    /** The header bars: the bar image, then the dinosaur standing on it. */
    private val BARS = listOf(
        Promotion.BannerPromotion.Bar(0.05f, 0.1f, 1f),
        Promotion.BannerPromotion.Bar(0.3f, 0.15f, 1f),
    )

    fun newArgs(promotion: app.promotion2.Promotion): Promotion = when (val id = promotion.id) {
        is PromotionId.Dinosaur -> Promotion.BannerPromotion(id, imageOf(id), promotion.nextPromotionDaysLeft, BARS)
        PromotionId.Slogan.Welcome2 ->
            Promotion.DialogPromotion(PromotionId.Slogan.Welcome2, R.string.promotion_welcome_title, R.string.promotion_welcome_message)
        PromotionId.Slogan.Reminder ->
            Promotion.DialogPromotion(PromotionId.Slogan.Reminder, R.string.promotion_reminder_title, R.string.promotion_reminder_message)
    }

    private fun imageOf(id: PromotionId.Dinosaur): Int = when (id) {
        PromotionId.Dinosaur.Pyroraptor -> R.drawable.pyroraptor_right
        PromotionId.Dinosaur.Diabloceratops -> R.drawable.diabloceratops_right
        PromotionId.Dinosaur.Anurognathus -> R.drawable.anurognathus_right
        PromotionId.Dinosaur.Aquilops -> R.drawable.aquilops_right
        PromotionId.Dinosaur.MorosIntrepidus -> R.drawable.moros_intrepidus_right
        PromotionId.Dinosaur.Atrociraptor -> R.drawable.atrociraptor_right
        PromotionId.Dinosaur.Titanosaurus -> R.drawable.titanosaurus_right
        PromotionId.Dinosaur.Dreadnoughtus -> R.drawable.dreadnoughtus_right
    }
}
