/*
 * Shows a map image, taken from the viewImage attribute or falling back to R.drawable.paleo_map,
 * and lays marker images for dinosaur spots over it as child views. setArchaeologicalSpots splits
 * the spots into premium and ice-age groups and hands each group to addSpotViews, which builds one
 * ImageView per spot through createSpotView. Each marker's height comes from a dp base times the
 * spot's scale, and its width follows the aspect ratio of the spot's drawable. Its top-left margin
 * centres it on the spot's fractional position inside this view.
 */
package com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.example.ignacio.dinosaurencyclopedia.DataModel.PurchasePackage
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ViewDinosaurMapAreaBinding
import melrotra.DinosaurArea
import melrotra.Region
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent
import app.util.AppUtils

class DinosaurMapAreaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {
    val viewBinding = ViewDinosaurMapAreaBinding.inflate(LayoutInflater.from(context), this)
    val worldAreaImageView: ImageView = viewBinding.image
    private val premiumSpots = mutableListOf<ImageView>()
    private val iceAgeSpots = mutableListOf<ImageView>()
    private val markerSizeDp = 15f
    private val markerMaxDp = 30f
    private val animationDuration = 300L
    var worldArea: Region? = null
        private set

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DinosaurMapAreaView)
        val imageResourceId = typedArray.getResourceId(R.styleable.DinosaurMapAreaView_viewImage, R.drawable.paleo_map)
        viewBinding.image.setImageResource(imageResourceId)
        // The TypedArray has to be recycled, and only after every attribute has been read from it.
        typedArray.recycle()
    }

    private fun addSpotViews(spots: List<DinosaurArea>, targetList: MutableList<ImageView>) {
        spots.forEach { spot ->
            createSpotView(spot).also { spotView ->
                addView(spotView)
                targetList.add(spotView)
            }
        }
    }

    private fun loadSpotDrawable(spot: DinosaurArea): Drawable? {
        // getIdentifier returns 0 when there is no drawable with this name, and the next line
        // turns that into a null drawable.
        val resId = context.resources.getIdentifier("trans_${spot.id}", "drawable", context.packageName)
        return if (resId == 0) null else ContextCompat.getDrawable(context, resId)
    }

    /**
     * Height is 15 dp in pixels times spot.scale: if that is 45 px, a scale of 0.5 gives 22.5,
     * which rounds to 23.
     */
    private fun computeScaledHeight(spot: DinosaurArea): Int =
        (AppUtils.dpToPixels(markerSizeDp, context) * spot.scale).roundToInt()

    private fun computeScaledWidth(spot: DinosaurArea): Int {
        // The ratio is intrinsic width over intrinsic height, so a 200x100 drawable gives 2 and a
        // 46 px height gives a 92 px width; with no drawable the ratio is 1 and the marker is
        // square.
        val ratio = loadSpotDrawable(spot)?.let {
            val width = it.intrinsicWidth.toFloat()
            val height = it.intrinsicHeight.toFloat()
            width / height
        } ?: 1f
        return (computeScaledHeight(spot) * ratio).roundToInt()
    }

    /**
     * Centres a marker on a fractional position: for a parent of 1000, a position of 0.25 and a
     * size of 40, the result is 250 - 20 = 230.
     */
    private fun computeOffset(position: Float, size: Int, parentSize: Int): Int =
        (parentSize * position - size / 2f).roundToInt()

    private fun createSpotView(spot: DinosaurArea): ImageView =
        ImageView(context).apply {
            val width = computeScaledWidth(spot)
            val height = computeScaledHeight(spot)
            // Margins are computed once, from this container's width and height at creation time;
            // a null posX or posY leaves that margin at 0.
            layoutParams = FrameLayout.LayoutParams(width, height).apply {
                this.setMargins(
                    spot.posX?.let { computeOffset(it, width, this@DinosaurMapAreaView.width) } ?: 0,
                    spot.posY?.let { computeOffset(it, height, this@DinosaurMapAreaView.height) } ?: 0,
                    0,
                    0
                )
            }
            setImageDrawable(loadSpotDrawable(spot))
            this.setBackgroundColor(this.resources.getColor(R.color.color_no_tint))
        }


    private fun setArchaeologicalSpots(archaeologicalSpots: List<DinosaurArea>) {
        // Each group is added only while its list is empty, so calling this again does not stack
        // duplicate markers.
        if (premiumSpots.isEmpty()) {
            val premiumList = archaeologicalSpots.filter { it.purchasePackage == PurchasePackage.PREMIUM }
            addSpotViews(premiumList, premiumSpots)
        }
        if (iceAgeSpots.isEmpty()) {
            val iceAgeList = archaeologicalSpots.filter { it.purchasePackage == PurchasePackage.ICE_AGE }
            addSpotViews(iceAgeList, iceAgeSpots)
        }
    }
}
