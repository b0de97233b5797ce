/*
 * Rotates a bitmap by 270 degrees on the Default dispatcher and returns a new, filtered bitmap.
 */
package com.torberex.image.picker.crop

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DetectImageCropViewModel.processRotateBitmap(
    bitmap: Bitmap,
): Bitmap {
    return withContext(Dispatchers.Default) {
        val matrix = Matrix().apply {
            postRotate(270f)
        }

        // Width and height swap in the result because the rotation is three quarter turns.
        Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }
}
