/*
 * Draws a dimmed full-screen overlay with the tutorial text centred on it. The overlay never hides
 * itself: the caller owns the show flag and must clear it inside onSeen.
 */
package app.mapdrag.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.ignacio.dinosaurencyclopedia.R

/** The map-drag tutorial over the whole game while show is true; a tap reports it seen (written from mapDragScreen). */
@Composable
fun MapDragTutorial(show: Boolean, onSeen: () -> Unit) {
    // Returning before the Box emits nothing, so while hidden the overlay neither covers the game
    // nor takes taps.
    if (!show) return
    // The clickable box fills the screen, so a tap anywhere on it, not only on the text, reports
    // the tutorial seen.
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xCC000000)).clickable(onClick = onSeen),
        contentAlignment = Alignment.Center,
    ) {
        // Padding keeps the text off the screen edges, and the translucent black behind it keeps
        // the white text readable over the game.
        Text(
            text = stringResource(R.string.map_drag_tutorial),
            modifier = Modifier.padding(32.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}
