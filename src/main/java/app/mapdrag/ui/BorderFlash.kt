package app.mapdrag.ui

import androidx.compose.ui.graphics.Color

/** The round counter's border colours: at rest, after a right drop, after a wrong one (written from MapDragCounter). */
enum class BorderFlash(val color: Color) {
    Neutral(Color(0xFF1B5E20)),
    Success(Color(0xFF76FF03)),
    Failure(Color(0xFFFF1744)),
}
