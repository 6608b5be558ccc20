package app.image

import android.graphics.Bitmap
import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult

/** Scales the app's drawables and keeps them as image files for the screens to load. */
interface IImageProcessor {
    fun loadScaledBitmap(resId: Int, width: Int, height: Int): MResult<Bitmap>

    fun saveBitmap(bitmap: Bitmap, name: String): MResult<Unit>
}
