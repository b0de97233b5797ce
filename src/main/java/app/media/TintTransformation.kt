/*
 * A Coil transformation that draws the input onto a new bitmap of the same size through a SRC_ATOP
 * color filter. With an opaque tint, each pixel takes the tint color and keeps its own alpha.
 */
package app.media

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import coil.size.Size
import coil.transform.Transformation

class TintTransformation(@JvmField val tintColor: Int) : Transformation {
    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val resultBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        }
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        return resultBitmap
    }

    /**
     * Includes the color so that results for different tints are cached separately.
     */
    override val cacheKey: String get() = "${TintTransformation::class.java.name}-$tintColor"
}
