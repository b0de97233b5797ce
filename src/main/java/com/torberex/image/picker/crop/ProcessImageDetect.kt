/*
 * Finds the document rectangle in a bitmap and publishes it to the crop view model's state as a
 * Detect action. A passed-in result is reused if it has a rectangle; otherwise the detector runs
 * on the bitmap. The corners are rescaled into the bitmap's pixel space, so the size and points in
 * the published result match the bitmap stored beside it.
 */
package com.torberex.image.picker.crop

import android.graphics.Bitmap
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.image.rectangle.detection.scale
import com.torberex.image.rectangle.detection.dto.Rectangle
import com.torberex.image.rectangle.detection.dto.Size

internal suspend fun DetectImageCropViewModel.processImageDetect(detectionResult: DetectionResult?, image: Bitmap) {
    // Reuse the given result only when it already holds a rectangle
    val detection = detectionResult?.let {
        if (it.rectangle != null) {
            it
        } else {
            detector.detectRectangle(bitmap = image)
        }
    } ?: detector.detectRectangle(bitmap = image)

    // Scale the detected corners from the detection image size to the bitmap size
    val widthRatio = image.width.toFloat() / detection.imageSize.width.toFloat()
    val heightRatio = image.height.toFloat() / detection.imageSize.height.toFloat()

    // If no rectangle was found, this stays null and the published result carries only the bitmap
    // size.
    val rectangle = detection.rectangle?.run {
        Rectangle(
            topLeft = topLeft.scale(widthRatio, heightRatio),
            topRight = topRight.scale(widthRatio, heightRatio),
            bottomLeft = bottomLeft.scale(widthRatio, heightRatio),
            bottomRight = bottomRight.scale(widthRatio, heightRatio)
        )
    }

    val size = Size(image.width, image.height)

    val adjustedDetection = DetectionResult(size, rectangle)

    setState {
        copy(detectState = ImageCropAction.Detect(
            bitmap = image,
            detectionResult = adjustedDetection
        ))
    }
}
