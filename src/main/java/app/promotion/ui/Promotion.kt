package app.promotion.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.util.AppUtils
import com.example.ignacio.dinosaurencyclopedia.promotion.domain.model.PromotionId
import java.io.Serializable

/** A promotion as the promotion dialog shows it (passed to the dialog in its arguments). */
sealed class Promotion : Serializable {
    abstract val id: PromotionId

    /** A dinosaur that arrives: its picture over the header bars, its name and the days until the next one. */
    data class BannerPromotion(
        override val id: PromotionId.Dinosaur,
        @DrawableRes val imageRes: Int,
        val badgeNumber: Int?,
        val bars: List<Bar>,
    ) : Promotion() {
        fun getLabel(context: Context): String = AppUtils.getResourceArrayText(context, id.obtainableDinosaur)

        /** An image of the header: where it stands (fractions of the header, from the bottom left) and its scale. */
        data class Bar(val horizontalOffset: Float, val verticalOffset: Float, val scale: Float) : Serializable
    }

    /** A slogan with a title and a message, offering to turn the notifications on. */
    data class DialogPromotion(
        override val id: PromotionId.Slogan,
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
    ) : Promotion()
}
