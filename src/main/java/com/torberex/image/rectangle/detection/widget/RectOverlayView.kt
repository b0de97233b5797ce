/*
 * Smooths a stream of rectangle detections and draws the smoothed result as an outline over the
 * view. Callers push each DetectionResult into addResult, which sorts it into a stable history or
 * a candidate list, each capped at three entries. Two agreeing candidates replace the stable
 * history, and two empty results clear it. onDraw reads the stable history through the rectangle
 * getter, which scales each entry to view coordinates and averages them. rectangleResult gives the
 * same history averaged in image coordinates.
 */
package com.torberex.image.rectangle.detection.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.torberex.image.rectangle.detection.distance
import com.torberex.image.rectangle.detection.scale
import com.torberex.menu.translation.R
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.image.rectangle.detection.dto.Rectangle
import com.torberex.image.rectangle.detection.dto.Size
import kotlin.math.roundToInt
import util.average

class RectOverlayView(context: Context) : View(context, null, 0) {

    /**
     * Resolved once on first access and shared by the paint and paintColorOf.
     */
    private val colorSystemBlue by lazy {
        context.getColor(R.color.color_system_blue_primary)
    }

    /**
     * Built once on first use; the 3 px stroke width governs the drawLine calls in onDraw.
     */
    private val paintResult: Paint by lazy {
        Paint().apply {
            setColor(colorSystemBlue)
            strokeWidth = 3f
        }
    }

    @Volatile
    var stableResults: List<DetectionResult> = emptyList()

    /**
     * Holds results that deviate more than 10% from the stable average and agree with each other;
     * two of them are enough to take over stableResults.
     */
    @Volatile
    var candidateResults: List<DetectionResult> = emptyList()

    /**
     * Runs under the instance lock so concurrent callers cannot interleave the read, filter and
     * write steps on the two lists.
     */
    @Synchronized
    fun addResult(
        result: DetectionResult
    ) {
        // A result with no rectangle goes straight into the stable history, keeping the newest
        // three, so repeated misses count toward the clear-out below.
        if (result.rectangle == null) {
            val list = stableResults.plus(result)
            stableResults = list.takeLast(3)
        } else {
            // Example: a stable top edge of 200 px with the new top-left corner 30 px away gives
            // 0.15 > 0.1, so the result becomes a candidate instead of moving the overlay. With no
            // stable average, isMatching is false and the result goes to the stable history
            // directly.
            if (result.isMatching(averageRectangle)) {
                // Keeps only non-empty candidates within 10% of the new one, so the list holds a
                // mutually agreeing group.
                candidateResults = candidateResults.filter {
                    if (it.rectangle == null) return@filter false
                    !result.isMatching(it.rectangle)
                }.plus(result).takeLast(3)
            } else {
                // A result that agrees with the average drops the oldest candidate; an empty list
                // stays empty because the count is clamped at zero.
                candidateResults =
                    candidateResults.takeLast((candidateResults.size - 1).coerceAtLeast(0))
                // Drops stable entries far from the new result but keeps empty ones, so they still
                // count toward emptyCount.
                stableResults = stableResults.filter {
                    if (it.rectangle == null) return@filter true
                    !result.isMatching(it.rectangle)
                }.plus(result).takeLast(3)
            }
        }

        val emptyCount = stableResults.filter {
            it.rectangle == null
        }.size

        // Two agreeing candidates take over wholesale, so the overlay jumps to a new position
        // after two detections; otherwise two empties among the last three stable entries hide the
        // overlay.
        if (candidateResults.size >= 2) {
            stableResults = candidateResults
            candidateResults = emptyList()
        } else if (emptyCount >= 2) {
            stableResults = emptyList()
        }

        // postInvalidate schedules a redraw on the UI thread, so addResult can be called from any
        // thread.
        postInvalidate()
    }

    /**
     * Null until a detection has arrived, and again after the stable history is cleared.
     */
    val rectangleResult: DetectionResult?
        get() {
            val snapResults = stableResults
            if (snapResults.isEmpty()) return null
            // Averages the image size over every stable entry, empty ones included, then rounds
            // it: widths 1280, 1280 and 1281 average 1280.33 and give 1280.
            val imageSize = Size(
                width = snapResults.map { it.imageSize.width }.average().roundToInt(),
                height = snapResults.map { it.imageSize.height }.average().roundToInt()
            )
            // Only entries that carry a rectangle feed the corner average.
            val rectangle = snapResults.filter { it.rectangle != null }.average()
            return DetectionResult(
                imageSize = imageSize,
                rectangle = rectangle
            )
        }

    /**
     * The reference that addResult compares each new rectangle detection against, in image
     * coordinates.
     */
    private val averageRectangle: Rectangle?
        get() {
            val snapResults = stableResults
            return snapResults.average()
        }

    private val rectangle: Rectangle?
        get() {
            // Read once, so the loop sees a single list even if addResult replaces it meanwhile.
            val snapResults = stableResults

            val viewWidth = width
            val viewHeight = height

            val drawnRectangle = mutableListOf<Rectangle?>()
            snapResults.forEach { result ->
                val widthRatio = viewWidth.toFloat() / result.imageSize.width
                val heightRatio = viewHeight.toFloat() / result.imageSize.height
                val ditekGonRect = if (result.rectangle == null) {
                    null
                } else {
                    // Scale each corner from image coordinates to view coordinates
                    Rectangle(
                        topLeft = result.rectangle.topLeft.scale(widthRatio, heightRatio),
                        topRight = result.rectangle.topRight.scale(widthRatio, heightRatio),
                        bottomLeft = result.rectangle.bottomLeft.scale(widthRatio, heightRatio),
                        bottomRight = result.rectangle.bottomRight.scale(widthRatio, heightRatio)
                    )
                }
                // Empty results are skipped, so they take no part in the drawn average.
                if (ditekGonRect != null) {
                    drawnRectangle.add(ditekGonRect)
                }
            }

            // Null when no stable entry has a rectangle, and then onDraw draws nothing.
            return if (drawnRectangle.isEmpty()) {
                null
            } else {
                drawnRectangle.filterNotNull().average()
            }
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paint = paintResult

        // Four lines join the corners in the order top-left, top-right, bottom-right, bottom-left
        // and back to top-left, closing the outline.
        rectangle
            .let {
                it?.run {
                    canvas.drawLine(
                        topLeft.x.toFloat(),
                        topLeft.y.toFloat(),
                        topRight.x.toFloat(),
                        topRight.y.toFloat(),
                        paint
                    )
                    canvas.drawLine(
                        topRight.x.toFloat(),
                        topRight.y.toFloat(),
                        bottomRight.x.toFloat(),
                        bottomRight.y.toFloat(),
                        paint
                    )
                    canvas.drawLine(
                        bottomRight.x.toFloat(),
                        bottomRight.y.toFloat(),
                        bottomLeft.x.toFloat(),
                        bottomLeft.y.toFloat(),
                        paint
                    )
                    canvas.drawLine(
                        bottomLeft.x.toFloat(),
                        bottomLeft.y.toFloat(),
                        topLeft.x.toFloat(),
                        topLeft.y.toFloat(),
                        paint
                    )
                }
            }
    }

    companion object {
        /**
         * Gives outside callers the overlay's color and triggers the lazy lookup if it has not yet
         * happened.
         */
        fun paintColorOf(overlay: RectOverlayView): Int = overlay.colorSystemBlue

        // True when this result's corners deviate from the given rectangle by more than 10%
        private fun DetectionResult.isMatching(
            rectangle: Rectangle?
        ): Boolean {
            // If either side lacks a rectangle, the result counts as no deviation, which sends
            // first detections into the stable path.
            if ((rectangle == null) || (this.rectangle == null)) {
                return false
            }
            // Edge lengths come from the target's top and bottom edges; the shifts of the top-left
            // and bottom-left corners are each divided by the matching edge length.
            val targetWidth = rectangle.topLeft.distance(rectangle.topRight)
            val targetHeight = rectangle.bottomLeft.distance(rectangle.bottomRight)
            val widthEstimation = rectangle.topLeft.distance(this.rectangle.topLeft)
            val heightEstimation = rectangle.bottomLeft.distance(this.rectangle.bottomLeft)
            return (widthEstimation / targetWidth > 0.1f) || (heightEstimation / targetHeight > 0.1f)
        }
    }
}
