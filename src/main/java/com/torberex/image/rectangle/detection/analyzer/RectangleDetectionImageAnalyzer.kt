package com.torberex.image.rectangle.detection.analyzer

import android.annotation.SuppressLint
import androidx.camera.core.c0_2
import androidx.camera.core.r1_2
import com.torberex.image.rectangle.detection.DetectionAccuracy
import com.torberex.image.rectangle.detection.RectangleDetectorImpl
import com.torberex.image.rectangle.detection.dto.DetectionResult
import imaging.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class RectangleDetectionImageAnalyzer(
    private val onResult: (DetectionResult) -> Unit
) : c0_2.a_2 {

    private val detector = RectangleDetectorImpl(DetectionAccuracy.Aggressive)

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun b(image: r1_2) {
        try {
            // Blocks the calling thread until detection and onResult finish.
            runBlocking(Dispatchers.Default) {
                // The image is closed on every path, including the early return and exceptions.
                image.use {
                    // With no bitmap, onResult is not called.
                    val bitmap = it.toBitmap() ?: return@runBlocking
                    val result = detector.detectRectangle(bitmap)
                    onResult(result)
                }
            }
        } catch (e : Exception) {
            // Failures are only printed, and onResult is skipped.
            e.printStackTrace()
        }
    }

    override fun a() {
    }
}
