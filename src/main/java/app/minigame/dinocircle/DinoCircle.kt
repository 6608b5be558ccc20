package app.minigame.dinocircle

import android.content.Context
import android.graphics.PointF
import app.util.AppUtils
import kotlin.math.hypot

/** One look-and-find round: the animal to find (targetSlug) among slugs, and its circle in the picture. */
data class DinoCircle(
    val slugs: List<String>,
    val targetSlug: String,
    val orientation: Orientation,
    val center: PointF,
    val radius: Int,
) {
    /** The picture: the animal's `<slug>_left` or `<slug>_right` drawable, 0 when there is none. */
    fun getDrawableId(context: Context): Int = context.resources.getIdentifier(
        targetSlug + if (orientation == Orientation.RIGHT) "_right" else "_left", "drawable", context.packageName
    )

    /** radius is a percentage of half the screen width: 20 on a 1080 px screen gives 108 px. */
    fun getRadiusPx(context: Context): Int = radius * screenSize(context) / 2 / 100

    /** The radius the circle opens to on an answer, wide enough to uncover the whole picture from the centre. */
    fun getTextOffsetPx(context: Context): Int =
        ((0.4 + hypot(0.5 - center.x, 0.5 - center.y)) * screenSize(context) / 2).toInt()

    /** An animal's name (its string array `<slug>` joined), or the slug itself when there is none. */
    fun getLocalizedName(context: Context, slug: String): String = AppUtils.getResourceArrayText(context, slug)

    fun isCorrect(slug: String): Boolean = slug == targetSlug

    private fun screenSize(context: Context): Int = context.resources.displayMetrics.widthPixels
}
