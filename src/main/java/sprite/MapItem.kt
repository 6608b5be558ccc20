package sprite

import android.graphics.drawable.Drawable
import geometry.Bounds
import geometry.Size
import geometry.Transform

/** A drawable placed on the map: its centre (transform) and its size, in map units. */
data class MapItem(val id: String, val transform: Transform, val drawable: Drawable, val size: Size) {
    /** The box it covers, y-up as Bounds is: top above bottom. */
    val bounds: Bounds
        get() = transform.center.let {
            Bounds(it.x - size.width / 2, it.y + size.height / 2, it.x + size.width / 2, it.y - size.height / 2)
        }
}
