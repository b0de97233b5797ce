/*
 * These are the actions the crop screen can take: crop a bitmap, reset, run detection on a bitmap
 * along with its result, or confirm.
 */
package com.torberex.image.picker.crop

import android.graphics.Bitmap
import com.torberex.image.rectangle.detection.dto.DetectionResult

sealed interface ImageCropAction {
    data class Crop(
        val bitmap: Bitmap
    ) : ImageCropAction

    object Reset : ImageCropAction

    data class Detect(
        val bitmap: Bitmap,
        val detectionResult: DetectionResult
    ) : ImageCropAction

    object Confirm : ImageCropAction
}
