/*
 * A ConstraintLayout that draws a set of item images side by side at one common scale, together
 * with a scale line and a text label. updateItems is the entry point. It matches image views to
 * the incoming items by slug, works out a pixel-per-unit scale factor and a left offset, updates
 * the scale legend, and then animates each view's x position and width. viewsMap is the shared
 * state linking each slug to its ImageView, and it starts out holding the bound human image. All
 * sizes are derived from the container's width and height, so they only make sense after layout.
 */
package com.example.ignacio.dinosaurencyclopedia.scalecomparator.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import catalog.ScalableItemVo
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ViewScaleContainerBinding
import com.example.ignacio.dinosaurencyclopedia.dino.onAnimationUpdate
import com.example.ignacio.dinosaurencyclopedia.dino.applyLockState
import kotlin.math.max

class ScaleContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this layout makes the inflated children part of the ConstraintLayout, so later
     * addView indices count them too.
     */
    private val binding = ViewScaleContainerBinding.inflate(LayoutInflater.from(context), this, true)

    private val marginBottom by lazy {
        resources.getDimension(R.dimen.scale_container_margin_bottom)
    }

    /**
     * Starts with only the human image under DEFAULT_HUMAN_SLUG. If an incoming list lacks that
     * slug, removeStaleViews fades the human image out like any other view.
     */
    private val viewsMap by lazy { createHumanViewsMap() }

    /**
     * The width is split into 16 units and the legend's base width is one unit; for example, a
     * 1600 px width gives 100 px.
     */
    private val scaleLegendBaseWidth: Int
        get() = (width / CANVAS_WIDTH_UNITS).toInt()

    /**
     * 1.8 of the 16 width units; for example, a 1600 px width gives 180 px.
     */
    private val humanBaseWidth: Int
        get() = (width * HUMAN_HEIGHT_UNITS / CANVAS_WIDTH_UNITS).toInt()

    private val flyingDinoBottomMargin: Int
        get() = (height * FLYING_DINO_BOTTOM_MARGIN_FACTOR).toInt()

    /**
     * totalHeight is the tallest item, and totalWidth is the sum of offsetX + width, never below 8
     * units. maxOf throws on an empty list, which updateItems avoids by returning early.
     */
    private fun computeCanvasParams(items: List<ScalableItemVo>): CanvasScaledParams {
        val totalHeight = items.maxOf { it.height }
        val totalWidth = max(MIN_CANVAS_WIDTH_UNITS, items.map { it.offsetX + it.width }.sum())

        val canvasHeight = height - marginBottom
        // This is 1.03 × width / totalWidth. For a width of 1030 px and 10 units, the factor is
        // about 106 px per unit.
        val scaleFactor = width / (totalWidth / CANVAS_WIDTH_PADDING_FACTOR)
        val scaledHeight = totalHeight * scaleFactor

        return when {
            // A lone item is scaled so that its width equals humanBaseWidth. The offset converts
            // the pixel margin into item units, so multiplying it back by the factor gives exactly
            // that margin. For example, width 1600 and item width 0.5 give a factor of 360 and an
            // offset of 112 / 360 ≈ 0.31.
            items.size == 1 -> {
                val humanScaleFactor = humanBaseWidth / items[0].width
                val leftMarginOffset = humanBaseLeftMargin() / humanScaleFactor
                CanvasScaledParams(scaleFactor = humanScaleFactor, leftMarginOffset = leftMarginOffset)
            }

            // If the width-based scale overflows the height, the tallest item is fitted to the
            // available height instead; for example, 800 px over 20 units gives 40 px per unit.
            scaledHeight > canvasHeight -> {
                val adjustedScaleFactor = canvasHeight / totalHeight
                val adjustedLeftMarginOffset = totalWidth * HUMAN_LEFT_MARGIN_RATIO
                CanvasScaledParams(scaleFactor = adjustedScaleFactor, leftMarginOffset = adjustedLeftMarginOffset)
            }

            else -> {
                CanvasScaledParams(scaleFactor = scaleFactor, leftMarginOffset = totalWidth * HUMAN_LEFT_MARGIN_RATIO)
            }
        }
    }

    private fun buildWidthRange(imageView: ImageView, finalWidth: Int): IntArray {
        return intArrayOf(imageView.width, finalWidth)
    }

    /**
     * The scale line animates from its current width to one legend unit multiplied by the
     * normalized factor.
     */
    private fun animateScaleLine(scaleFactor: Float) {
        val targetWidth = (scaleLegendBaseWidth * scaleFactor).toInt()
        val animator = ValueAnimator.ofInt(binding.divider.width, targetWidth).setDuration(ANIMATION_DURATION)
        animator.onAnimationUpdate { value -> setScaleLineWidth(value) }.start()
    }

    private fun setScaleLineWidth(value: Int) {
        binding.divider.apply {
            layoutParams.width = value
            requestLayout()
        }
    }

    /**
     * Sets the absolute x position through ViewPropertyAnimator, which starts on its own with no
     * explicit start() call.
     */
    private fun animateOffsetX(imageView: ImageView, value: Int) {
        imageView.animate()
            .x(value.toFloat())
    }

    private fun animateWidth(imageView: ImageView, value: Int) {
        val duration = ValueAnimator.ofInt(*buildWidthRange(imageView, value))
            .setDuration(ANIMATION_DURATION)

        duration.onAnimationUpdate { newValue -> setViewWidth(imageView, newValue) }
            .start()
    }

    /**
     * Changing layoutParams has no visible effect until requestLayout runs.
     */
    private fun setViewWidth(imageView: ImageView, newValue: Int) {
        imageView.layoutParams.width = newValue
        imageView.requestLayout()
    }

    private fun animateView(imageView: ImageView, offsetX: Int, width: Int) {
        animateOffsetX(imageView, offsetX)
        animateWidth(imageView, width)
    }

    // Doubles the factor until it is at least 1; invalid input or too many steps fall back to 1.
    private fun normalizeScaleFactor(humanScaleFactor: Float): Float {
        if (!humanScaleFactor.isFinite() || humanScaleFactor <= 0f) return 1f

        // For example, 0.1 doubles to 0.2, 0.4, 0.8 and then 1.6, which is returned.
        var value = humanScaleFactor
        var i = 0
        val max = 100
        while (value < 1f) {
            value *= 2f
            i++
            if (i > max) {
                return 1f
            }
        }
        return value
    }

    /**
     * With the pivot at the bottom-left corner, the image grows up and to the right from its
     * baseline.
     */
    private fun animateScaleContainer(normalizedFactor: Float) {
        binding.firstImage.apply {
            pivotX = 0f
            pivotY = height.toFloat()
            animate()
                .scaleX(normalizedFactor)
                .scaleY(normalizedFactor)
                .setDuration(ANIMATION_DURATION)
                .start()
        }
    }

    private fun removeImageView(imageView: ImageView) {
        removeView(imageView)
    }

    /**
     * Here width is the container's width, so the view slides right by a sixth of it. The view is
     * only detached once the fade ends.
     */
    private fun fadeOutView(imageView: ImageView) {
        imageView.animate()
            .alpha(0f)
            .translationXBy(width / 6F)
            .setDuration(ANIMATION_DURATION_SHORT)
            .withEndAction { removeImageView(imageView) }
            .start()
    }

    /**
     * Gives the new view a fresh id, inserts it at the given child index and registers it under
     * its slug. It is constrained to the container's start edge and bottom, is never wider than
     * the container, and flying items sit 40% of the height up.
     */
    private fun addDinoView(
        @DrawableRes resId: Int,
        slug: String,
        position: Int,
        isUnlocked: Boolean,
        isFlying: Boolean,
        defaultWidth: Int = DEFAULT_VIEW_WIDTH,
    ) {
        val imageView = ImageView(context).apply {
            id = generateViewId()
            adjustViewBounds = true
            setImageResource(resId)
            applyLockState(isUnlocked)
        }

        addView(imageView, position)
        viewsMap[slug] = imageView

        val bottomMargin = when {
            isFlying -> flyingDinoBottomMargin
            else -> marginBottom.toInt()
        }
        val layoutSet = ConstraintSet()
        layoutSet.apply {
            constrainHeight(imageView.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            constrainWidth(imageView.id, defaultWidth)
            constrainMaxWidth(imageView.id, this@ScaleContainer.width)
            connect(imageView.id, ConstraintSet.START, this@ScaleContainer.id, ConstraintSet.START)
            connect(imageView.id, ConstraintSet.BOTTOM, this@ScaleContainer.id, ConstraintSet.BOTTOM, bottomMargin)
            applyTo(this@ScaleContainer)
        }
    }

    private fun removeDinoView(slug: String) {
        // The slug leaves the map at once, so a second call does nothing even while the fade is
        // still running.
        viewsMap.remove(slug)?.let { imageView -> fadeOutView(imageView) }
    }

    /**
     * Each bringToFront moves a view to the top of the draw order, so the last item in the list
     * ends up drawn above the others.
     */
    private fun updateDinoVisibility(items: List<ScalableItemVo>) {
        items.forEach { item ->
            viewsMap[item.slug]?.apply {
                bringToFront()
                applyLockState(item.isUnlocked)
            }
        }
    }

    /**
     * The label shows normalized / raw as a truncated integer; for example, a raw 0.1 normalizes
     * to 1.6 and the label becomes "16".
     */
    private fun updateScaleLegend(scaleFactor: Float) {
        val normalizedScaleFactor = normalizeScaleFactor(scaleFactor)

        animateScaleContainer(normalizedScaleFactor)
        animateScaleLine(normalizedScaleFactor)

        val labelText = (normalizedScaleFactor / scaleFactor).toInt().toString()
        binding.label.text = context.getString(R.string.label_scale_item_placeholder, labelText)
    }

    private fun createHumanViewsMap(): MutableMap<String, ImageView> {
        return mutableMapOf(DEFAULT_HUMAN_SLUG to binding.secondImage)
    }

    private fun humanBaseLeftMargin(): Float {
        return width * HUMAN_LEFT_MARGIN_RATIO
    }

    /**
     * The human image gets the base width and is shifted right by 7% of the container width.
     */
    private fun setUpHumanDimensions(imageView: ImageView) {
        imageView.apply {
            val lp = layoutParams
            lp.width = humanBaseWidth
            layoutParams = lp
            translationX = this@ScaleContainer.width * HUMAN_LEFT_MARGIN_RATIO
        }
    }

    private fun setUpScaleLegend(scaleLegend: View) {
        scaleLegend.apply {
            val lp = layoutParams
            lp.width = scaleLegendBaseWidth
            layoutParams = lp
        }
    }

    private fun postHumanSetup() {
        val imageView: ImageView = binding.secondImage
        setUpHumanDimensions(imageView)
    }

    private fun postScaleLegendSetup() {
        val scaleLegend: View = binding.divider
        setUpScaleLegend(scaleLegend)
    }

    /**
     * The setup is posted because the derived widths depend on the container's size, which is
     * still zero while the constructor runs.
     */
    init {
        binding.secondImage.post { postHumanSetup() }
        binding.divider.post { postScaleLegendSetup() }
    }

    private fun addItemView(item: ScalableItemVo, index: Int) {
        addDinoView(
            resId = item.resId,
            slug = item.slug,
            position = index,
            isUnlocked = item.isUnlocked,
            isFlying = item.isCanFly,
        )
    }

    /**
     * Removes every mapped slug that is absent from the incoming list, the human slug included.
     */
    private fun removeStaleViews(items: List<ScalableItemVo>) {
        val incomingSlugs = items.map { it.slug }.toSet()
        (viewsMap.keys subtract incomingSlugs).forEach { slug ->
            removeDinoView(slug)
        }
    }

    /**
     * Each new slug is placed at the index of its first occurrence in the list. Because subtract
     * yields a set, duplicate slugs get only one view.
     */
    private fun addMissingViews(items: List<ScalableItemVo>) {
        val incomingSlugs = items.map { it.slug }
        (incomingSlugs subtract viewsMap.keys)
            .mapNotNull { slug -> items.indexOfFirst { it.slug == slug }.takeIf { it >= 0 } }
            .forEach { index -> addItemView(items[index], index) }
    }

    /**
     * Views are added and removed before visibility and scale are computed, so the map already
     * matches the list. An empty list leaves everything unchanged.
     */
    fun updateItems(items: List<ScalableItemVo>) {
        if (items.isEmpty()) return
        addMissingViews(items)
        removeStaleViews(items)
        updateDinoVisibility(items)

        val (scaleFactor, leftMarginOffset) = computeCanvasParams(items)
        // The argument is the first item's scaled width in pixels divided by humanBaseWidth. In
        // the single-item case this is exactly 1, so the label reads "1".
        updateScaleLegend(items[0].width * scaleFactor / humanBaseWidth)

        // Each view's x is (offsetX + leftMarginOffset) × scaleFactor; for example, offsetX 2,
        // offset 0.7 and factor 50 give 135 px, and a width of 3 gives 150 px.
        items.forEach { item ->
            viewsMap[item.slug]?.let { imageView ->
                val newOffsetX = ((item.offsetX + leftMarginOffset) * scaleFactor).toInt()
                val newWidth = (item.width * scaleFactor).toInt()
                animateView(
                    imageView = imageView,
                    offsetX = newOffsetX,
                    width = newWidth,
                )
            }
        }
    }

    /**
     * leftMarginOffset is in item units and is multiplied by scaleFactor later. The fields
     * destructure in declaration order.
     */
    data class CanvasScaledParams(
        val scaleFactor: Float,
        val leftMarginOffset: Float,
    )

    /**
     * Canvas sizes are measured in abstract units: the canvas is 16 units wide and the human is
     * 1.8 units.
     */
    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val ANIMATION_DURATION_SHORT = 150L
        private const val DEFAULT_VIEW_WIDTH = 300
        private const val DEFAULT_HUMAN_SLUG = "human"
        private const val MIN_CANVAS_WIDTH_UNITS = 8f
        private const val CANVAS_WIDTH_PADDING_FACTOR = 1.03f
        private const val CANVAS_WIDTH_UNITS = 16f
        private const val HUMAN_HEIGHT_UNITS = 1.8f
        private const val HUMAN_LEFT_MARGIN_RATIO = 0.07f
        private const val FLYING_DINO_BOTTOM_MARGIN_FACTOR = 0.4f
    }
}
