package app.mapdrag.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp
import app.data.Dinosaur
import app.draganddrop.DropTarget
import app.map.ContinentMap
import app.minigame.drop.AnimOrchestrator
import app.minigame.drop.DinoDropped
import melrotra.Region

/**
 * The regions offered in a round, each a drop target drawn as its shape (written from mapDragScreen).
 * A drop reports the region to onRectFinished, whose answer tells the orchestrator whether the drop
 * was right; isOcean marks the last round.
 */
@Composable
fun WorldMap(
    orchestrator: AnimOrchestrator,
    isOcean: Boolean,
    showCurrentDino: List<*>,
    onRectFinished: (Region) -> Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        showCurrentDino.filterIsInstance<Region>().forEach { area ->
            DropTarget<Dinosaur>(
                modifier = Modifier.weight(1f).aspectRatio(1f).padding(8.dp),
                onDropped = { onRectFinished(area).also { orchestrator.onEvent(DinoDropped(it, isOcean)) } },
            ) { isCurrentDropTarget ->
                val pathInfo = ContinentMap.INSTANCE.getPathInfo(area)
                val path = remember(pathInfo) { pathInfo?.let { PathParser().parsePathString(it.pathData).toPath() } }
                Canvas(Modifier.fillMaxSize()) {
                    if (pathInfo == null || path == null) return@Canvas
                    // The viewport packs the path's box: width in the high 32 bits, height in the low ones.
                    val width = Float.fromBits((pathInfo.viewport ushr 32).toInt())
                    val height = Float.fromBits(pathInfo.viewport.toInt())
                    val factor = minOf(size.width / width, size.height / height)
                    translate((size.width - width * factor) / 2, (size.height - height * factor) / 2) {
                        scale(factor, pivot = Offset.Zero) {
                            drawPath(path, if (isCurrentDropTarget) Color(0xFFFFD54F) else Color(0xFF8BC34A))
                        }
                    }
                }
            }
        }
    }
}
