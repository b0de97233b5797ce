package contour

import org.opencv.core.Mat
import org.opencv.core.MatOfPoint2f

/**
 * Finds nothing; a composite that holds it behaves as if it were left out.
 */
class NoOpContourStrategy : ContourStrategy {
    override fun findContours(mat: Mat): List<MatOfPoint2f> = emptyList()
}
