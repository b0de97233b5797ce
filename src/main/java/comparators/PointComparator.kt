package comparators

import android.graphics.Point

/**
 * Orders points from top to bottom (y, then x), so the first two of four corners are the top pair.
 */
class PointComparator : Comparator<Point> {
    override fun compare(a: Point, b: Point): Int {
        return if (a.y != b.y) a.y.compareTo(b.y) else a.x.compareTo(b.x)
    }
}
