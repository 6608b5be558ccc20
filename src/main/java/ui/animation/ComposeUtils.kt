/*
 * Compose helpers for a wrapper that plays an enter transition once when first shown while also
 * animating between target states, plus conversion of dp to pixels with the current density and a
 * drawable rendered to a bitmap of fixed size. The wrapper holds a remembered flag that starts
 * false and is flipped by a one-time effect, so AnimatedVisibility sees a false-to-true change and
 * runs its enter transition.
 */
package ui.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

@Composable
fun AnimatedContentWithVisibilityChange(
    visibilityEnterTransition: EnterTransition,
    targetState: Any?,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    content: @Composable AnimatedContentScope.(targetState: Any?) -> Unit
) {
    // Remembered so the flag survives recomposition; starting at false is what lets the first
    // appearance animate rather than show at once.
    val visible = remember {
        mutableStateOf(false)
    }

    // Flip visibility once after the first composition so the enter transition plays
    LaunchedEffect(Unit) {
        setVisible(visible, !isVisible(visible))
    }
    AnimatedVisibility(
        visible = isVisible(visible),
        enter = visibilityEnterTransition
    ) {
        // Animates between successive targetState values with transitionSpec, separately from the
        // one-time outer enter.
        AnimatedContent(
            targetState = targetState,
            modifier = modifier,
            transitionSpec = transitionSpec,
            contentAlignment = contentAlignment,
            label = label,
            content = content
        )
    }

}

private fun isVisible(mutableState: MutableState<Boolean>) = mutableState.value

private fun setVisible(mutableState: MutableState<Boolean>, value: Boolean) {
    mutableState.value = value
}

/**
 * Reads density from the composition, so it can only be called from a composable; for example 8 dp
 * at density 2.0 gives 16 px.
 */
@Composable
fun dpToPx(dp: Float) =
    with(LocalDensity.current) {
        dp.dp.toPx()
    }

@Composable
fun remember9patch(drawableResource: Int, widthDp: Float, heightDp: Float) : ImageBitmap {
    // toInt truncates toward zero, so 10.7 px becomes a width of 10.
    val (width, height) = dpToPx(widthDp).toInt() to dpToPx(heightDp).toInt()
    val context = LocalContext.current
    // Keyed only on the resource id, so a new width, height or density keeps the earlier bitmap
    // until the id changes.
    return remember(drawableResource) {
        context.run {
            // requireNotNull throws IllegalArgumentException if no drawable is found for the id.
            requireNotNull(ContextCompat.getDrawable(this, drawableResource))
                .toBitmap(width, height)
                .asImageBitmap()
        }
    }
}
