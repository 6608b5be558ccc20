package promotion.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.example.ignacio.dinosaurencyclopedia.R
import ui.theme.DinoTypography

/** A number in a round badge (the days until the next dinosaur). */
@Composable
fun NumberBadge(number: Int) {
    val description = stringResource(R.string.promotion_days_left)
    Box(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.promotion_padding))
            .size(dimensionResource(R.dimen.promotion_bar_height))
            .background(colorResource(R.color.card_background), CircleShape)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center,
    ) {
        Text(number.toString(), style = DinoTypography.DefaultInstance.getBodyL(currentComposer, 0))
    }
}
