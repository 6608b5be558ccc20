package promotion.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.promotion.ui.Promotion
import app.ui.dialog.DialogBackgroundKt
import com.example.ignacio.dinosaurencyclopedia.R
import promotion.components.ContinueButton
import ui.theme.DinoTypography

/**
 * The slogan promotion: its title and message on the dialog background, a button that turns the
 * notifications on while they are not allowed, and the button that closes it.
 */
@Composable
fun SloganPromotionContent(
    promotion: Promotion.DialogPromotion,
    onClose: () -> Unit,
    isPermissionGranted: Boolean,
    onEnable: () -> Unit,
) {
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.promotion_padding)),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(promotion.titleRes),
                style = DinoTypography.DefaultInstance.getDecorativeL(currentComposer, 0),
                textAlign = TextAlign.Center,
            )
            Text(
                stringResource(promotion.messageRes),
                style = DinoTypography.DefaultInstance.getBodyM(currentComposer, 0),
                textAlign = TextAlign.Center,
            )
            if (!isPermissionGranted) {
                ContinueButton(onEnable, Modifier.fillMaxWidth(), stringResource(R.string.promotion_enable_notifications))
            }
            ContinueButton(onClose, Modifier.fillMaxWidth(0.5f))
        }
    }
    @Suppress("UNCHECKED_CAST")
    DialogBackgroundKt.DialogBackground(Modifier, content as Function2<Composer, Int, Unit>, currentComposer, 0, 0)
}
