/*
 * Region sprites from the injected RegionProvider are drawn through a CameraController that maps
 * between world coordinates and screen pixels using the view height and aspect ratio.
 * showDinosaurs replaces visibleSprites with dinosaur items sized by the region's package scale,
 * and animates their scale from 0 to 1. focusArea and resetCamera clear those items and move the
 * camera, and onSizeChanged pushes the viewport size to the controller. On a touch release, the
 * point is converted to world space and hit-tested, and the matching Region is passed to the
 * lambda.
 */
package com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.example.ignacio.dinosaurencyclopedia.DataModel.PurchasePackage
import melrotra.DinosaurArea
import melrotra.Region
import melrotra.DinosaurAreaKt
import geometry.Bounds
import geometry.CameraController
import geometry.Transform
import app.music.DialogViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import map.region.RegionProvider
import map.region.MapGeometryKt
import map.region.ResourceUtilsKt
import sound.AnswerEvent
import sprite.AnimatedSprite
import sprite.MapItem
import app.util.AppUtils
import math.Point2

/**
 * Draws every region sprite through a camera and overlays dinosaur sprites for one region. Taps on
 * selectable regions are reported as a Region.
 */
class DinosaurMapViewScalable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), KoinComponent {

    private val spriteProvider: RegionProvider by inject()
    private val musicManager: DialogViewModel by inject()
    /**
     * Read once at construction; every draw and hit test walks this same list.
     */
    private val allSprites = spriteProvider.regions
    private var visibleSprites: List<MapItem> = listOf()

    private fun resetVisibleSprites() {
        visibleSprites = listOf()
    }

    /**
     * Float division, so before layout a zero height gives NaN or Infinity rather than an
     * exception.
     */
    private val aspectRatio: Float
        get() = width.toFloat() / height
    private val spriteBounds: Bounds
        get() {
            val bounds = MapGeometryKt.getBounds(allSprites)
            // The width cancels, so this always evaluates to 0.1 (for a width of 20: 20 * 0.1 /
            // 20); it is passed as the third inset argument.
            val margin = bounds.width * 0.1f / bounds.width
            return bounds.inset(0f, 0f, margin, 0f)
        }
    private val cameraInitialCenter: Point2
        get() = spriteBounds.center

    private val cameraSize: Float
        get() = computeCameraSize(spriteBounds)

    private val cameraTransform: Transform
        get() = Transform(cameraInitialCenter, 1f, 1f)

    /**
     * Property initializers run in declaration order, so allSprites must already be set when this
     * reads spriteBounds through cameraTransform.
     */
    private val cameraController: CameraController = CameraController(cameraTransform, this)

    init {
        setupTouchListener()
    }

    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.RED
        style = Paint.Style.STROKE
    }

    fun showDinosaurs(
        area: Region,
        dinosaurs: List<DinosaurArea>,
        purchasePackage: PurchasePackage
    ) {
        // If no region sprite matches the area, nothing changes and no animation starts.
        val mapItem = allSprites.firstOrNull { sprite -> sprite.area == area }
        // The `when` is used as a value and must cover every PurchasePackage, so a new package
        // needs its own scale branch here.
        val scale = mapItem?.let { sprite ->
            when (purchasePackage) {
                PurchasePackage.ANTIQUE_LIZARDS -> sprite.antiqueLizardsScale
                PurchasePackage.ANTIQUE_OCEAN -> sprite.antiqueOceanScale
                PurchasePackage.PREMIUM -> sprite.premiumScale
                PurchasePackage.ICE_AGE -> sprite.iceAgeScale
            }
        }
        // Inside run, `bounds` is the region item's bounds; dinosaurs for which toMapItem returns
        // null are dropped.
        mapItem?.run {
            visibleSprites = dinosaurs.mapNotNull { dinosaursArea ->
                DinosaurAreaKt.toMapItem(dinosaursArea, context, bounds, scale!!)
            }
            startAnimation()
        }
    }

    private fun drawVisibleSprites(canvas: Canvas) {
        visibleSprites.forEach { drawSprite(it, canvas) }
    }

    private fun drawAllSprites(canvas: Canvas) {
        allSprites.forEach { drawSprite(it, canvas) }
    }

    private fun drawSprite(sprite: MapItem, canvas: Canvas) {
        if (cameraController.isVisible(sprite.bounds)) {
            // Inside apply, `bounds` is the drawable's, while `height` falls through to this
            // view's height, so the screen rectangle is set again on every frame before drawing.
            sprite.drawable.apply {
                val screenScale = cameraController.screenScale(height)
                val screenRatio = cameraController.screenOffset(aspectRatio)
                val cameraCenter = cameraController.transform.center
                bounds =
                    sprite.screenBounds(screenScale, height, cameraCenter, screenRatio)
            }
            sprite.drawable.draw(canvas)
        }
    }

    private fun drawTouchPoint(canvas: Canvas) {
        touchPoint?.let {
            val touchPoint = cameraController.worldToScreen(it, aspectRatio, height)
            canvas.drawCircle(touchPoint.x, touchPoint.y, 3f, paint)
        }
    }

    private var touchPoint: Point2? = null

    /**
     * The cheap bounds check filters first, then isHit decides; when sprites overlap, the first
     * hit in list order wins.
     */
    private fun findSpriteAt(point: Point2): AnimatedSprite? =
        allSprites.filter { it.bounds.contains(point) }.firstOrNull {
            it.isHit(point)
        }

    /**
     * Sets left to a 16dp margin and top to the default margin, both relative to the view height.
     * That margin does not affect clickability, only camera zoom and pan
     */
    private fun adjustBounds(bounds: Bounds): Bounds {
        // 16 dp in pixels divided by the view height gives a fraction of the height, for example
        // 48 / 960 = 0.05.
        val paddingX = AppUtils.dpToPixels(16f, context)
        val marginLeft = paddingX / height
        return bounds.inset(marginLeft, ResourceUtilsKt.getDefaultMarginDimen(resources) / height, 0f, 0f)
    }

    private var animator: ValueAnimator? = null

    private fun startAnimation() {
        // Cancelling any running animator keeps two animators from writing scales to the same
        // sprites.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                visibleSprites.forEach { mapItem ->
                    mapItem.transform.setScale(animation.animatedValue as Float)
                }
                // Asks for onDraw on the next frame, so each animated scale becomes visible.
                postInvalidateOnAnimation()
            }
            duration = 400
            startDelay = 100
            start()
        }
    }

    private fun setupTouchListener() {
        // Returning true for every event also consumes ACTION_DOWN, which the view needs in order
        // to receive the later ACTION_UP.
        setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                val point = Point2(event.x, event.y)
                val screenPos = cameraController.screenToWorld(point, height, aspectRatio)
                val sprite = findSpriteAt(screenPos)?.let {
                    // Hits on regions the camera does not allow selecting are ignored, with no
                    // sound and no callback.
                    if (cameraController.canSelect(it.area)) {
                        musicManager.playSound(AnswerEvent.TileSelected)
                        it.area
                    } else null
                }
                sprite?.let {
                    onClickListener?.invoke(it)
                }
                // Runs on every release, hit or not, so accessibility and View's own click
                // handling still fire.
                performClick()
            }
            true
        }
    }

    private var onClickListener: ((Region) -> Unit)? = null

    /**
     * Takes a Region lambda, separate from View's own click listener.
     */
    fun setOnClickListener(onClick: (Region) -> Unit) {
        this.onClickListener = onClick
    }

    /**
     * Dinosaur items are cleared first; if no sprite matches the area, the camera does not move
     * and onAnimationEnd is never called.
     */
    fun focusArea(area: Region, onAnimationEnd: () -> Unit) {
        resetVisibleSprites()
        val sprite = allSprites.firstOrNull { sprite -> sprite.area == area }
        sprite?.let { mapItem ->
            val adjustedBounds = adjustBounds(mapItem.bounds)
            val cameraSize = computeCameraSize(adjustedBounds)
            cameraController.focusOn(adjustedBounds.center, cameraSize, mapItem.area) {
                onAnimationEnd.invoke()
            }
        }
    }

    /**
     * Returns the camera to the centre of all sprites and to a size that fits the whole map.
     */
    fun resetCamera() {
        resetVisibleSprites()
        cameraController.reset(
            cameraInitialCenter,
            cameraSize
        )
    }


    // Vertical extent the camera needs so that the whole bounds fit into the view
    private fun computeCameraSize(bounds: Bounds): Float {
        // For a 1000x500 view (ratio 2) and 10x4 bounds (ratio 2.5), the else branch gives 10 / 2
        // = 5; for 6x4 bounds (ratio 1.5), the height of 4 is used.
        return if (aspectRatio > bounds.aspectRatio) {
            bounds.height
        } else {
            bounds.width / aspectRatio
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animation and releases the controller, so neither keeps working for a detached
        // view.
        animator?.cancel()
        cameraController.release()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The order sets the layering: regions first, dinosaur sprites over them, then the touch
        // marker on top.
        drawAllSprites(canvas)
        drawVisibleSprites(canvas)
        drawTouchPoint(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The camera size and aspect ratio are recomputed from the new width and height and passed
        // to the controller.
        cameraController.updateViewport(cameraSize, aspectRatio)
    }
}
