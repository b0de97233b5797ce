/*
 * Finds the largest roughly rectangular shape in a bitmap using OpenCV. The bitmap is resized,
 * converted to a Mat and handed to the contour strategy chosen by the accuracy setting. Each
 * contour becomes a Rectangle paired with its area, and candidates are filtered by side ratios and
 * an edge margin. The winner's corners are scaled back to the input bitmap's size.
 */
package com.torberex.image.rectangle.detection

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.image.rectangle.detection.dto.Rectangle
import com.torberex.image.rectangle.detection.dto.Size
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import app.util.AppUtils

internal class RectangleDetectorImpl(detectionAccuracy: DetectionAccuracy) {

    /**
     * Built from the accuracy on first use, inside the first detectRectangle call, so constructing
     * the detector does not pay for it.
     */
    private val strategy by lazy { detectionAccuracy.buildContourStrategy() }

    init {
        // Loads OpenCV's native code when the detector is constructed, before any Mat is created.
        System.loadLibrary("opencv_java4")
    }

    suspend fun detectRectangle(bitmap: Bitmap): DetectionResult {
        val displayMetrics = Resources.getSystem().displayMetrics
        // The resize bound is twice the screen size in pixels; a 1080 by 2400 screen gives a bound
        // of 2160 by 4800.
        val screenWidth = displayMetrics.widthPixels * 2
        val screenHeight = displayMetrics.heightPixels * 2
        // Resizing, contour search and filtering run on the Default dispatcher while the caller
        // suspends.
        return withContext(Dispatchers.Default) {
            val resized = AppUtils.resizeBitmap(bitmap, screenWidth, screenHeight)

            val mat = Mat()
            Utils.bitmapToMat(resized, mat)

            // Keep shapes whose opposite sides have similar lengths and whose corners lie
            // inside a 1% inset of the image, then take the one with the largest area.
            val contours = strategy.findContours(mat)
            // Null when no contour passes the filter; among equal areas maxByOrNull keeps the
            // first one found.
            val rectangle = contours
                .map { it to Imgproc.contourArea(it) }
                .map { (contour, contourArea) ->
                    val points = contour.toArray()
                        .map { point -> Point(point.x.roundToInt(), point.y.roundToInt()) }
                        .toList()
                    // The area travels with each Rectangle so the largest surviving candidate can
                    // be picked at the end.
                    Rectangle.RectangleFactory.fromPoints(points) to contourArea
                }.filter { (rectangle, _) ->
                    val topLeftToBottomLeft = rectangle.topLeft.distance(rectangle.bottomLeft)
                    val topRightToBottomRight = rectangle.topRight.distance(rectangle.bottomRight)
                    // Ratio of the longer to the shorter vertical side, so never below 1; sides of
                    // 300 and 180 give about 1.67, which the check below rejects.
                    val vertical =
                        max(topLeftToBottomLeft, topRightToBottomRight) /
                                min(topLeftToBottomLeft, topRightToBottomRight)

                    val topLeftToTopRight = rectangle.topLeft.distance(rectangle.topRight)
                    val bottomLeftToBottomRight = rectangle.bottomLeft.distance(rectangle.bottomRight)
                    val horizontal = max(topLeftToTopRight, bottomLeftToBottomRight) /
                            min(topLeftToTopRight, bottomLeftToBottomRight)

                    // One percent of each dimension, truncated: a 1000 by 750 image gives 10 and
                    // 7, so corners must lie within 10..990 by 7..743, with the right and bottom
                    // edges excluded by Rect.contains.
                    val padding = (resized.width * 0.01f).toInt() to (resized.height * 0.01f).toInt()
                    val rect = Rect(
                        padding.first,
                        padding.second,
                        resized.width - padding.first,
                        resized.height - padding.second
                    )

                    val inBox = rectangle.getCorners().all { rect.contains(it.x, it.y) }

                    vertical < 1.5f && horizontal < 1.5f && inBox
                }.maxByOrNull { it.second }
                ?.first
            // The chosen Rectangle holds plain integer points, so the native Mats can be freed
            // here without affecting it.
            contours.forEach { it.release() }
            mat.release()

            // Map the result back to the original bitmap's coordinates.
            val scaleX = bitmap.width / resized.width.toFloat()
            // A 4000-wide original resized to 2000 gives scaleX 2.0; each axis gets its own
            // factor.
            val scaleY = bitmap.height / resized.height.toFloat()

            // imageSize reports the original bitmap, matching the coordinate space of the scaled
            // corners.
            DetectionResult(
                imageSize = Size(width = bitmap.width, height = bitmap.height),
                rectangle = rectangle?.run {
                    Rectangle(
                        topLeft = topLeft.scale(scaleX, scaleY),
                        topRight = topRight.scale(scaleX, scaleY),
                        bottomLeft = bottomLeft.scale(scaleX, scaleY),
                        bottomRight = bottomRight.scale(scaleX, scaleY)
                    )
                }
            )
        }
    }
}
