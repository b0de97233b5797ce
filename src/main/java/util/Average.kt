package util

import android.graphics.Point
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.image.rectangle.detection.dto.Rectangle
import kotlin.math.roundToInt

/**
 * The corner-by-corner mean of the rectangles, or null for an empty list.
 */
@JvmName("averageRectangles")
fun List<Rectangle>.average(): Rectangle? {
    if (isEmpty()) return null
    fun mean(corner: (Rectangle) -> Point) = Point(
        map { corner(it).x }.average().roundToInt(),
        map { corner(it).y }.average().roundToInt()
    )
    return Rectangle(
        topLeft = mean { it.topLeft },
        topRight = mean { it.topRight },
        bottomLeft = mean { it.bottomLeft },
        bottomRight = mean { it.bottomRight }
    )
}

/**
 * The mean of the rectangles the results hold; results without one are left out.
 */
@JvmName("averageResults")
fun List<DetectionResult>.average(): Rectangle? {
    return mapNotNull { it.rectangle }.average()
}
