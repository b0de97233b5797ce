package contour

import org.opencv.core.Mat
import org.opencv.core.MatOfPoint2f

/**
 * Runs every strategy in order on the same image and gathers all their outlines.
 */
class CompositeContourStrategy(private val strategies: List<ContourStrategy>) : ContourStrategy {
    override fun findContours(mat: Mat): List<MatOfPoint2f> {
        return strategies.flatMap { it.findContours(mat) }
    }
}
