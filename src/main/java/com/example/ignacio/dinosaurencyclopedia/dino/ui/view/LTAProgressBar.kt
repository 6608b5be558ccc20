/*
 * Draws a flat horizontal progress bar: a light-gray background, with a green rectangle laid over
 * it from the left edge whose width follows the progress value.
 */
package com.example.ignacio.dinosaurencyclopedia.dino.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Home's loading bar: a track filled to [progress] (0 to 1), shown and hidden by Home. */
class LTAProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val track = Paint().apply { color = Color.LTGRAY }
    private val fill = Paint().apply { color = Color.rgb(46, 125, 50) }

    var progress: Float = 0f
        set(value) {
            field = value
            // The stored value is not clamped here; invalidate() redraws it on the next frame.
            invalidate()
        }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        // Clamped only when drawn: progress 0.4 on a 500 px bar fills 200 px, and 1.3 fills all
        // 500.
        canvas.drawRect(0f, 0f, width * progress.coerceIn(0f, 1f), height.toFloat(), fill)
    }
}
