/*
 * Feeds CameraX analysis frames to a rectangle detector and passes each result to a callback. Each
 * frame is converted to a bitmap, rotated by its rotation degrees and detected on synchronously,
 * so the analyzer thread stays busy until that frame is done.
 */
package com.torberex.image.rectangle.detection.analyzer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.torberex.image.rectangle.detection.DetectionAccuracy
import com.torberex.image.rectangle.detection.RectangleDetectorImpl
import com.torberex.image.rectangle.detection.dto.DetectionResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class RectangleDetectionImageAnalyzer(
    private val onResult: (DetectionResult) -> Unit
) : ImageAnalysis.Analyzer {

    /**
     * One detector with aggressive accuracy serves every frame.
     */
    private val detector = RectangleDetectorImpl(DetectionAccuracy.Aggressive)

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(image: ImageProxy) {
        try {
            // runBlocking holds analyze until detection finishes; image.use then closes the
            // ImageProxy, even on failure, so CameraX can deliver the next frame.
            runBlocking(Dispatchers.Default) {
                image.use {
                    // With no bitmap, onResult is not called.
                    // Turned upright, so the result lines up with the portrait preview.
                    val bitmap = it.toBitmap().rotated(it.imageInfo.rotationDegrees)
                    val result = detector.detectRectangle(bitmap)
                    onResult(result)
                }
            }
        } catch (e : Exception) {
            // Errors are only printed, so that frame yields no callback and analysis continues.
            e.printStackTrace()
        }
    }

    private fun Bitmap.rotated(degrees: Int): Bitmap {
        if (degrees == 0) return this
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // At 90 degrees a 640 by 480 frame becomes 480 by 640.
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }
}
