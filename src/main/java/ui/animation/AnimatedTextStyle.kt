package ui.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle

/**
 * The style with its font size animated once, when first shown, from fromScale to toScale times
 * the style's own size. With the defaults (1 and 1) it is the style as given.
 */
@Composable
fun TextStyle.animatedTextStyle(fromScale: Float = 1f, toScale: Float = 1f): TextStyle {
    val scale = remember { Animatable(fromScale) }
    LaunchedEffect(toScale) { scale.animateTo(toScale) }
    return if (scale.value == 1f) this else copy(fontSize = fontSize * scale.value)
}
