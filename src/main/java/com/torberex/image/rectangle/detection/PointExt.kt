package com.torberex.image.rectangle.detection

import android.graphics.Point
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * Straight-line distance between two points, in pixels.
 */
fun Point.distance(other: Point): Float {
    return hypot((x - other.x).toFloat(), (y - other.y).toFloat())
}

/**
 * The point with each axis multiplied by its own factor, rounded to whole pixels.
 */
fun Point.scale(scaleX: Float, scaleY: Float): Point {
    return Point((x * scaleX).roundToInt(), (y * scaleY).roundToInt())
}
