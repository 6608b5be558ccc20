package com.example.ignacio.dinosaurencyclopedia.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with its progress, 0 to 100 (the score dialog's arcs,
 * animated through the "progress" property).
 */
class SeekArc(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * The ring's thickness: 6 dp turned into pixels for this screen's density.
     */
    private val strokeWidthPx = 6 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = Color.LTGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = Color.DKGRAY
    }
    private val bounds = RectF()

    var progress: Int = 0
        set(value) {
            // Clamped so the sweep stays between 0 and 360 degrees; 150 is stored as 100.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so insetting by half its width keeps the whole ring
        // inside the view's bounds.
        val inset = strokeWidthPx / 2
        bounds.set(inset, inset, width - inset, height - inset)
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        // -90 degrees is twelve o'clock. Progress 25 gives a 90-degree sweep, a quarter ring
        // ending at three o'clock.
        canvas.drawArc(bounds, -90f, 360f * progress / 100, false, progressPaint)
    }
}
