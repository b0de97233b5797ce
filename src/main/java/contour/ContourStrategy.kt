package contour

import org.opencv.core.Mat
import org.opencv.core.MatOfPoint2f

/**
 * One way of finding the four-cornered outlines in an image. The image is the RGBA Mat made from a
 * bitmap; each result is one outline with its corners in image coordinates.
 */
interface ContourStrategy {
    fun findContours(mat: Mat): List<MatOfPoint2f>
}
