package app.curve

import kotlin.jvm.internal.t_2

/**
 * xValues must be sorted ascending for binarySearch, and yValues[i] pairs with xValues[i].
 */
class LookupCurve(
    val xValues: FloatArray,
    val yValues: IntArray
) {
    fun interpolate(valuesToInterpolate: FloatArray): LookupCurve {
        val interpolatedYValues = IntArray(valuesToInterpolate.size) {
            val value = valuesToInterpolate[it]
            // A missing value gives -(insertion point) - 1, so the branches below recover the
            // insertion point with -(insertIndex + 1).
            val insertIndex = xValues.binarySearch(value)

            when {
                insertIndex >= 0 -> {
                    // Value found in control points
                    yValues[insertIndex]
                }
                -(insertIndex + 1) == 0 -> {
                    // Value is before the first control point, use the first y value
                    yValues[0]
                }
                -(insertIndex + 1) >= yValues.size -> {
                    // Value is after the last control point, use the last y value
                    yValues[yValues.size - 1]
                }
                else -> {
                    // Value is between control points, interpolate
                    val insertPosition = -(insertIndex + 1)
                    // For x = [0, 10, 20] and value 2.5, the insertion point is 1, so prevX = 0,
                    // nextX = 10 and fraction = 0.25.
                    val prevX = xValues[insertPosition - 1]
                    val nextX = xValues[insertPosition]
                    val fraction = (value - prevX) / (nextX - prevX)

                    t_2.l(
                        yValues[insertPosition - 1],
                        yValues[insertPosition],
                        fraction
                    )
                }
            }
        }

        // The queried values become the new curve's x values.
        return LookupCurve(valuesToInterpolate, interpolatedYValues)
    }
}
