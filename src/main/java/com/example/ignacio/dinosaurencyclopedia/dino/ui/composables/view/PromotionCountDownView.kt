/*
 * Wraps a Compose promotion countdown in a classic Android View so it can sit in XML layouts or
 * view code. Callers set timeLeft, and because it is Compose state, each assignment recomposes
 * Content. Content draws the countdown below a top spacer, or nothing while the value is null.
 */
package com.example.ignacio.dinosaurencyclopedia.dino.ui.composables.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.example.ignacio.dinosaurencyclopedia.R

import composables.PromotionCountDownKt

import java.time.Duration

class PromotionCountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Stays null until a caller assigns a duration; setting it back to null removes the countdown
     * on the next recomposition.
     */
    var timeLeft by mutableStateOf<Duration?>(value = null)

    @Composable
    override fun Content() {
        timeLeft?.let { duration ->
            Column {
                Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_100)))
                // The size is 80% of the size_90 dimension's dp value, so a 90dp dimension yields
                // a 72dp countdown.
                PromotionCountDownKt.PromotionCountDown(
                    duration,
                    Modifier.size(
                        dimensionResource(id = R.dimen.size_90)
                            .value
                            .times(0.8f)
                            .dp
                    ),
                    currentComposer, 0, 0
                )
            }
        }
    }
}
