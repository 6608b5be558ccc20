/*
 * Shows the round text in an octagon header whose border colour is an animated value driven by the
 * orchestrator's play phase. Each phase change restarts the effect below, so the DropFeedback
 * signal goes out only after the flash sequence runs to its end.
 */
package app.mapdrag.ui

import androidx.compose.animation.Animatable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.minigame.drop.AnimOrchestrator
import app.minigame.drop.DropStep
import app.minigame.drop.PlayPhase
import app.ui.Direction
import app.ui.OctagonHeader.OctagonHeader
import ui.theme.DinoColors
import ui.theme.DinoTypography
import ui.compose.composableContent

// ── Counter ───────────────────────────────────────────────────────────────────
//
// Octagon header showing the current round text.
//
// While a drop is being processed, the border flashes twice in the success or
// failure colour; afterwards the orchestrator receives DropFeedback.

@Composable
fun MapDragCounter(
    orchestrator: AnimOrchestrator,
    round: String,
    modifier: Modifier = Modifier,
) {
    val colorForest = DinoColors.DefaultInstance.colorForest
    // remember keeps one Animatable across recompositions, starting at the neutral colour.
    val borderColor = remember { Animatable(BorderFlash.Neutral.color) }
    // Keying the effect on phase cancels a running flash when the phase changes, so a cut-short
    // flash never signals DropFeedback.
    val phase = orchestrator.phase

    LaunchedEffect(phase) {
        // Any phase other than drop processing snaps the border straight back to neutral without
        // animating.
        when (val currentPhase = orchestrator.phase) {
            is PlayPhase.ProcessingDropPhase -> {
                val flashColor = if (currentPhase.wasSuccessful) BorderFlash.Success.color else BorderFlash.Failure.color
                // Each animateTo suspends until done, so the two flash cycles run in order and end
                // on neutral.
                repeat(2) {
                    borderColor.animateTo(flashColor)
                    borderColor.animateTo(BorderFlash.Neutral.color)
                }
                orchestrator.onSignal(DropStep.DropFeedback)
            }
            else -> borderColor.snapTo(BorderFlash.Neutral.color)
        }
    }

    val content: @Composable BoxScope.() -> Unit = {
        Text(
            text = round,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = DinoTypography.DefaultInstance.getBodyMl(currentComposer, 0),
        )
    }
    // The border gets the packed bits of the current animated colour, so each animation frame
    // recomposes the header.
    OctagonHeader(
        colorForest, Direction.DOWN, modifier, borderColor.value.value.toLong(), 0f,
        composableContent(content), currentComposer, 0, 16,
    )
}
