package sprite

import android.graphics.drawable.Drawable
import geometry.Size
import geometry.Transform
import melrotra.Region

/**
 * A region of the map (map.region.RegionProvider), with the size each pack's dinosaurs are drawn
 * at inside it.
 */
class AnimatedSprite(
    val area: Region,
    transform: Transform,
    drawable: Drawable,
    size: Size,
    val premiumScale: Float,
    val iceAgeScale: Float,
    val antiqueLizardsScale: Float,
    val antiqueOceanScale: Float,
) : MapItem(area.name, transform, drawable, size)
