/*
 * Reducer that replaces the detect state with a Crop action holding the given bitmap and leaves
 * other fields unchanged.
 */
package com.torberex.image.picker.crop

import android.graphics.Bitmap

internal class ProcessCropClickedState(
    private val bitmap: Bitmap
) : (DetectImageCropState) -> DetectImageCropState {
    override fun invoke(state: DetectImageCropState): DetectImageCropState {
        return state.copy(detectState = ImageCropAction.Crop(bitmap = bitmap))
    }
}
