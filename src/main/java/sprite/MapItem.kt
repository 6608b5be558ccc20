package sprite

import android.graphics.Rect
import android.graphics.drawable.Drawable
import geometry.Bounds
import geometry.Size
import geometry.Transform
import map.region.MapGeometryKt
import math.Point2

/** A drawable placed on the map: its centre (transform) and its size, in map units. */
open class MapItem(val id: String, val transform: Transform, val drawable: Drawable, val size: Size) {
    /** The box it covers, y-up as Bounds is: top above bottom. */
    val bounds: Bounds
        get() = transform.center.let {
            Bounds(it.x - size.width / 2, it.y + size.height / 2, it.x + size.width / 2, it.y - size.height / 2)
        }

    /**
     * Where it shows on a view of the given height, in pixels (y down), grown by the transform's
     * scale: screenScale is pixels per map unit, screenOffset the camera's half width in map units.
     */
    fun screenBounds(screenScale: Float, height: Int, cameraCenter: Point2, screenOffset: Float): Rect {
        val x = (transform.center.x - cameraCenter.x + screenOffset) * screenScale
        val y = height / 2f - (transform.center.y - cameraCenter.y) * screenScale
        val halfWidth = size.width * transform.scaleX * screenScale / 2
        val halfHeight = size.height * transform.scaleY * screenScale / 2
        return Rect((x - halfWidth).toInt(), (y - halfHeight).toInt(), (x + halfWidth).toInt(), (y + halfHeight).toInt())
    }

    /** Whether the drawable is opaque at this map point. */
    fun isHit(point: Point2): Boolean = bounds.let {
        MapGeometryKt.hasOpaquePixelAt(drawable, Point2((point.x - it.left) / it.width, (it.top - point.y) / it.height))
    }
}
