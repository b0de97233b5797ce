/*
 * Yields a Done crop effect carrying the bitmap supplied at construction.
 */
package com.torberex.image.picker.crop

import android.graphics.Bitmap

internal class ProcessDoneClickedEffect(
    private val bitmap: Bitmap
) : () -> ImageCropEffect {
    override fun invoke(): ImageCropEffect {
        return ImageCropEffect.Done(bitmap)
    }
}
