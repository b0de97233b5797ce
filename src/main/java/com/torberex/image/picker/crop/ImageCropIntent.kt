/*
 * User actions sent to the crop view model. Each one maps to one branch of processIntent, and the
 * data classes carry the bitmap or flag that their branch needs.
 */
package com.torberex.image.picker.crop

import android.graphics.Bitmap
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface ImageCropIntent : MviIntent {
    object RotateClicked : ImageCropIntent

    /**
     * The detection result is optional and is passed with the image to processImageDetect.
     */
    data class SetupImage(
        val image: Bitmap,
        val detectionResult: DetectionResult?
    ) : ImageCropIntent

    data class HintVisibilityChanged(val isVisible: Boolean) : ImageCropIntent

    data class CropCompleteClicked(val bitmap: Bitmap) : ImageCropIntent
    object DoneClicked : ImageCropIntent

    object Back : ImageCropIntent
}
