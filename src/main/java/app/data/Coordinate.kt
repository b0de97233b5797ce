package app.data

/**
 * The box of one source text on the menu image, in image pixels.
 */
data class Coordinate(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
