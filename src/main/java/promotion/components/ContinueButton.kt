package promotion.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.example.ignacio.dinosaurencyclopedia.R
import ui.theme.DinoTypography

/** The promotion's button; [text] defaults to "Continue". */
@Composable
fun ContinueButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String? = null) {
    Button(onClick = onClick, modifier = modifier.padding(dimensionResource(R.dimen.promotion_padding))) {
        Text(text ?: stringResource(R.string.promotion_continue), style = DinoTypography.DefaultInstance.getBodyM(currentComposer, 0))
    }
}
