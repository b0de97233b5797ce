/*
 * Finds four-corner outlines in an image: it is reduced to grey, blurred, edge-detected and
 * dilated, then the largest contours are simplified and only convex quadrilaterals are returned.
 * Every temporary Mat is released before returning; the returned shapes belong to the caller, who
 * must release them.
 */
package com.torberex.image.rectangle.detection.strategy

import contour.ContourStrategy
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Finds outlines from Canny edges: grey, blur, edges, close the gaps, then keep the contours that
 * simplify to a convex quadrilateral. Strict takes a wider blur and higher thresholds, so only
 * strong edges remain.
 */
class CannyAlgorithmStrategy(private val level: Level) : ContourStrategy {

    enum class Level(val blurSize: Double, val lowThreshold: Double, val highThreshold: Double) {
        Normal(5.0, 50.0, 150.0),
        Strict(7.0, 100.0, 250.0)
    }

    override fun findContours(mat: Mat): List<MatOfPoint2f> {
        val gray = Mat()
        val edges = Mat()
        val hierarchy = Mat()
        val contours = ArrayList<MatOfPoint>()
        try {
            // A four-channel image is treated as RGBA and other colour inputs as RGB; a
            // single-channel image is already grey and is only copied.
            val code = if (mat.channels() == 4) Imgproc.COLOR_RGBA2GRAY else Imgproc.COLOR_RGB2GRAY
            if (mat.channels() == 1) mat.copyTo(gray) else Imgproc.cvtColor(mat, gray, code)
            Imgproc.GaussianBlur(gray, gray, Size(level.blurSize, level.blurSize), 0.0)
            Imgproc.Canny(gray, edges, level.lowThreshold, level.highThreshold)
            val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(3.0, 3.0))
            // Thickening edges with one 3x3 pass joins small breaks, so a border can read as one
            // closed contour.
            Imgproc.dilate(edges, edges, kernel)
            kernel.release()
            Imgproc.findContours(edges, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE)

            // Only the largest outlines are worth simplifying; small ones are text and noise.
            val minArea = mat.cols() * mat.rows() * MIN_AREA_RATIO
            // Example: a 1000x800 image gives minArea 40000 px²; of the contours at least that
            // large, the ten biggest are simplified and tested.
            return contours
                .map { it to Imgproc.contourArea(it) }
                .filter { (_, area) -> area >= minArea }
                .sortedByDescending { (_, area) -> area }
                .take(MAX_CONTOURS)
                .mapNotNull { (contour, _) ->
                    val curve = MatOfPoint2f(*contour.toArray())
                    val approx = MatOfPoint2f()
                    // The tolerance is 2 percent of the closed perimeter: a contour 2000 px around
                    // may be straightened by up to 40 px.
                    Imgproc.approxPolyDP(curve, approx, APPROX_EPSILON * Imgproc.arcLength(curve, true), true)
                    curve.release()
                    if (approx.total() == 4L && isConvex(approx)) {
                        approx
                    } else {
                        approx.release()
                        null
                    }
                }
        } finally {
            // Runs on every exit, including exceptions; the kept approx Mats are separate objects
            // and stay valid.
            contours.forEach { it.release() }
            gray.release()
            edges.release()
            hierarchy.release()
        }
    }

    private fun isConvex(approx: MatOfPoint2f): Boolean {
        val points = MatOfPoint(*approx.toArray())
        try {
            return Imgproc.isContourConvex(points)
        } finally {
            points.release()
        }
    }

    private companion object {
        const val MIN_AREA_RATIO = 0.05
        const val MAX_CONTOURS = 10
        const val APPROX_EPSILON = 0.02
    }
}
