/*
 * Shows a period's icon and label above a row of empty image slots, and animates a dragged image
 * into the next free slot when a drop is accepted. The slots are built in a posted callback once
 * the container has a size, and are kept in an ordered list that drops use up from the front. The
 * host wires behaviour through setDragCallbacks. A drop asks whether the current period accepts
 * it, then copies the dragged drawable into the first slot, offsets that slot to the drop point
 * and animates it back while resizing it.
 */
package com.example.ignacio.dinosaurencyclopedia.drag.ui.customview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ViewDropContainerBinding
import com.example.ignacio.dinosaurencyclopedia.dino.onAnimationUpdate
import kotlin.math.abs
import kotlin.math.hypot
import app.period.PeriodVo

class DropContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Setting null keeps the previous icon and label; only the stored value changes.
     */
    var period: PeriodVo? = null
        set(value) {
            field = value
            value?.let {
                binding.icon.setImageResource(it.image)
                binding.label.text = it.name
            }
        }

    private val binding = ViewDropContainerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Free slots in creation order; animateDrop takes index 0 and removes it, so each slot is
     * filled once.
     */
    private val views = mutableListOf<ImageView>()
    private var itemCount = 5

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropContainerView, 0, 0)

        itemCount = typedArray.getInteger(R.styleable.DropContainerView_viewNumber, 5)
        val containerImage = typedArray.getResourceId(R.styleable.DropContainerView_drawableStart, R.drawable.ic_empty)

        binding.icon.setImageResource(containerImage)

        // Slot sizes come from the container's width and height, which are zero until the first
        // layout, so the build is posted.
        postItemLayout()

        typedArray.recycle()
    }

    fun setDragCallbacks(
        getScaleFactor: () -> Float,
        canFly: () -> Boolean,
        canBeDropped: (PeriodVo?) -> Boolean,
        onDragEnded: (Boolean) -> Unit,
    ) {
        // Returning true for every other action, including the drag start, keeps this listener
        // receiving the later drop and end events.
        binding.container.setOnDragListener { _, event ->
            when (event.action) {
                DragEvent.ACTION_DROP -> {
                    val canDropDrinkIn = canBeDropped(period)
                    if (canDropDrinkIn) {
                        animateDrop(
                            scaleFactor = getScaleFactor(),
                            canFly = canFly(),
                            dropX = event.x,
                            dropY = event.y,
                            droppedView = event.localState as? ImageView,
                        )
                        true
                    } else {
                        // Returning false refuses the drop, so the drag ends with a false result.
                        false
                    }
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    (event.localState as? ImageView)?.post {
                        onDragEnded(event.result)
                    }
                    true
                }
                else -> true
            }
        }
    }

    private fun animateDrop(
        scaleFactor: Float,
        canFly: Boolean,
        dropX: Float,
        dropY: Float,
        droppedView: ImageView?,
    ) {
        // With no free slot left, the drop still returns true but nothing is animated.
        views.firstOrNull()?.let { itemView ->
            fun setViewWidth(view: ImageView, width: Int) {
                view.layoutParams.width = width
                view.requestLayout()
            }

            droppedView?.let { view -> itemView.setImageDrawable(view.drawable) }

            val (viewWidth, translationX, translationY) = moveDroppedView(
                view = itemView,
                dropX = dropX,
                dropY = dropY,
                moveToCeil = canFly,
                droppedView = droppedView,
            )
            val startWidth = viewWidth.toInt()
            // The longer of the travel and resize times is used. An offset of (300, 400) gives 500
            // × 2.5 = 1250 ms and a scale of 0.5 gives 500 ms, so 1250 ms is chosen.
            val duration = maxOf(
                distanceDuration(translationX, translationY),
                scaleDuration(1f, scaleFactor)
            )

            // Translation and width share one duration, so the slot resizes as it slides back to
            // its constrained place.
            itemView.animate().translationX(0f).translationY(0f).setDuration(duration).start()

            ValueAnimator.ofInt(
                startWidth,
                (startWidth * scaleFactor).toInt(),
            ).setDuration(duration)
                .onAnimationUpdate { width -> setViewWidth(itemView, width) }
                .start()

            // The slot is removed at once, before the animation ends, so a quick second drop goes
            // to the next slot.
            views.removeAt(0)
        }
    }

    private fun moveDroppedView(
        view: ImageView,
        dropX: Float,
        dropY: Float,
        moveToCeil: Boolean,
        droppedView: ImageView?,
    ): Array<Float> {
        // The first slot, the same view passed in, is raised by setting its bottom margin to half
        // the container height.
        if (moveToCeil) moveFirstToCeil()

        // The dragged view's size is preferred, so the slot starts at the size of the image that
        // was dropped.
        val viewWidth = (droppedView?.width ?: view.width).toFloat()
        val viewHeight = (droppedView?.height ?: view.height).toFloat()
        // Offset from the slot's current position to the drop point
        val distanceX = dropX - (view.x + viewWidth / 2)
        // The drop point and the slot's x and y are both in container coordinates, so this is the
        // offset from the slot's centre to the drop point.
        val distanceY = dropY - (view.y + viewHeight / 2)

        binding.container.let { it ->
            with(ConstraintSet()) {
                clone(it)
                this.setTranslationX(view.id, distanceX)
                this.setTranslationY(view.id, distanceY)
                this.constrainWidth(view.id, viewWidth.toInt())
                applyTo(it)
            }
        }

        view.requestLayout()

        return arrayOf(viewWidth, distanceX, distanceY)
    }

    private fun distanceDuration(translationX: Float, translationY: Float) =
        (hypot(translationX, translationY) * 2.5f).toLong()

    private fun moveFirstToCeil() {
        views.firstOrNull()?.let { firstItemView ->
            binding.container.let { cl ->
                val firstItemInSheetMargin = (cl.height * SHEET_FIRST_MARGIN_RATIO).toInt()
                with(ConstraintSet()) {
                    clone(cl)
                    setMargin(
                        firstItemView.id,
                        ConstraintSet.BOTTOM,
                        firstItemInSheetMargin,
                    )
                    applyTo(cl)
                }
            }
            firstItemView.invalidate()
        }
    }

    private fun postItemLayout() {
        binding.container.post {
            layoutItems()
        }
    }

    private fun layoutItems() {
        // For a 600 px wide container the stagger is 100 px and the slot width is 270 px, so slot
        // 2 starts 200 px in; slot 0 uses the 20dp dimension instead.
        val margin = (binding.container.width / 6)
        val width = (binding.container.width * SHEET_ICON_RATIO).toInt()
        // Every slot shares a bottom margin of 12% of the container height.
        val start = (binding.container.height * 0.12f).toInt()

        for (index in 0 until itemCount) {
            val marginStartItem =
                if (index == 0) resources.getDimension(R.dimen.margin_20dp).toInt() else margin * index

            addItemView(marginStartItem, start, width)
        }
    }

    // Adds an empty slot image anchored to the container's start and bottom
    private fun addItemView(marginStart: Int, marginBottom: Int, width: Int) {
        fun newImageView() = ImageView(binding.container.context).apply {
            id = View.generateViewId()
            adjustViewBounds = true
            views.add(this)
        }

        // The new slot is inserted before the container's last child, so that child stays drawn
        // above the slots.
        binding.container.let { cl ->
            cl.addView(newImageView(), cl.childCount - 1)

            with(ConstraintSet()) {
                clone(cl)
                constrainHeight(views.last().id, ViewGroup.LayoutParams.WRAP_CONTENT)
                constrainWidth(views.last().id, width)
                connect(views.last().id, ConstraintSet.START, cl.id, ConstraintSet.START, marginStart)
                connect(
                    views.last().id,
                    ConstraintSet.BOTTOM,
                    cl.id,
                    ConstraintSet.BOTTOM,
                    marginBottom,
                )
                applyTo(cl)
            }
        }
    }

    /**
     * A scale change of 0.5 gives 500 ms; equal scales give zero.
     */
    private fun scaleDuration(initialScale: Float, endScale: Float) =
        (abs(initialScale - endScale) * 1000).toLong()

    companion object {
        private const val SHEET_FIRST_MARGIN_RATIO = 0.5f
        private const val SHEET_ICON_RATIO = 0.45f
    }
}
