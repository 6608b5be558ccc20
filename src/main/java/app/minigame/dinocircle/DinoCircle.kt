package app.minigame.dinocircle

import android.graphics.PointF

/** One look-and-find round: the animal to find (targetSlug) among slugs, and its circle in the picture. */
data class DinoCircle(
    val slugs: List<String>,
    val targetSlug: String,
    val orientation: Orientation,
    val center: PointF,
    val radius: Int,
)
