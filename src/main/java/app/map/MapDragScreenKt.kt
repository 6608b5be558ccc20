/*
 * Builds the map drag minigame screen from a UiState and an AnimOrchestrator that the map, the
 * counter and the draggable dinosaur all share. Each new round number sends RoundStarted to the
 * orchestrator, and the end of the drop animation sends DropStep.DropMovement back to it. Drops on
 * the map reach onDinosaurDropped with the target Region. The tutorial is emitted after the
 * draggable screen.
 */
package app.map

import app.draganddrop.DraggableScreen
import app.draganddrop.DropAnimConfig
import app.mapdrag.ui.MapDragCounter
import app.mapdrag.ui.MapDragTutorial
import app.mapdrag.ui.MapDraggableDinosaurKt.MapDraggableDinosaur
import app.mapdrag.ui.WorldMap
import app.minigame.drop.AnimOrchestrator
import app.minigame.drop.DropStep
import app.minigame.drop.RoundStarted
import app.minigame.drop.UiState
import composables.BackButtonKt.BackButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import melrotra.Region
import ui.theme.ResponsiveKt.resDp

@Composable
fun mapDragScreen(
    state: UiState,
    orchestrator: AnimOrchestrator,
    onDinosaurDropped: (Region) -> Boolean,
    onTutorialSeen: () -> Unit,
    onBackClick: () -> Unit
) {
    val round = state.round.number
    // Keyed on the round number, so RoundStarted is sent once for each new round rather than on
    // every recomposition.
    LaunchedEffect(round) { orchestrator.onEvent(RoundStarted.INSTANCE) }

    // isDropped follows orchestrator.isFinished, and the animation's completion callback ignores
    // its two arguments and only signals DropMovement.
    DraggableScreen(
        isDropped = orchestrator.isFinished,
        dropAnimaConfig = DropAnimConfig.getDefault(),
        onAnimationComplete = { _, _ -> orchestrator.onSignal(DropStep.DropMovement) }) {
        Box(modifier = Modifier.fillMaxSize().background(Color(0xFF001F24))) {

            Box(
                modifier = Modifier.fillMaxSize().padding(Dp(resDp(32, currentComposer, 0))),
                contentAlignment = Alignment.Center
            ) {
                // The map receives isLastRound as isOcean, so its mode changes only on the final
                // round.
                WorldMap(
                    orchestrator = orchestrator,
                    isOcean = state.isLastRound,
                    showCurrentDino = state.currentDinosaurs,
                    onRectFinished = onDinosaurDropped
                )
            }

            BackButton(onBackClick, currentComposer, 0)

            MapDragCounter(
                orchestrator = orchestrator,
                round = state.round.label,
                modifier = Modifier
                    .size(Dp(resDp(140, currentComposer, 0)))
                    .align(Alignment.TopCenter),
            )

            // When currentEntry is null, no draggable dinosaur is shown.
            state.currentEntry?.let { dino ->
                key(dino.dinosaur.id) {
                    MapDraggableDinosaur(orchestrator, dino.dinosaur, Modifier.align(Alignment.BottomCenter), currentComposer, 0, 0)
                }
            }
        }
    }
    // Sits outside DraggableScreen, with its visibility driven only by state.showTutorial.
    MapDragTutorial(state.showTutorial, onTutorialSeen)
}
