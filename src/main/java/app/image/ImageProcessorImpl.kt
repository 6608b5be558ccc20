package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.example.ignacio.dinosaurencyclopedia.ws.dto.MResult
import java.io.File
import java.io.IOException

/**
 * Decodes a drawable to fit inside the given size, keeping its proportions, and saves bitmaps in the
 * app's private image folder, where AppUtils.loadCachedBitmap reads them. Running out of memory, a
 * drawable that cannot be decoded or a failed write give an Error.
 */
class ImageProcessorImpl(private val context: Context) : IImageProcessor {

    override fun loadScaledBitmap(resId: Int, width: Int, height: Int): MResult<Bitmap> {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeResource(context.resources, resId, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return MResult.error()
        val scale = minOf(width.toFloat() / bounds.outWidth, height.toFloat() / bounds.outHeight)
        val w = maxOf(1, (bounds.outWidth * scale).toInt())
        val h = maxOf(1, (bounds.outHeight * scale).toInt())
        return try {
            // the largest power-of-two reduction that still decodes at least the target size
            val options = BitmapFactory.Options().apply { inSampleSize = 1 }
            while (bounds.outWidth / (options.inSampleSize * 2) >= w) options.inSampleSize *= 2
            val decoded = BitmapFactory.decodeResource(context.resources, resId, options)
                ?: return MResult.error()
            val scaled = Bitmap.createScaledBitmap(decoded, w, h, true)
            if (scaled !== decoded) decoded.recycle()
            MResult.Success(scaled)
        } catch (e: OutOfMemoryError) {
            MResult.Error(e)
        }
    }

    override fun saveBitmap(bitmap: Bitmap, name: String): MResult<Unit> = try {
        val folder = context.getDir("dinosaurencyclopedia", Context.MODE_PRIVATE)
        if (File(folder, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.WEBP, 90, it) }) {
            MResult.success()
        } else {
            MResult.error()
        }
    } catch (e: IOException) {
        MResult.Error(e)
    }
}
