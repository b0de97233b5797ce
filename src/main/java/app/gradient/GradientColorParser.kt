/*
 * Turns a flat list of numbers read from JSON into a LookupCurve of stop positions and ARGB
 * colors. Values come in groups of four (position, red, green, blue, each channel from 0 to 1),
 * optionally followed by position/opacity pairs. Color stops are decoded first. When opacity pairs
 * follow, both position lists are merged into one ascending list, and each merged position gets a
 * color and an opacity, taken directly at matching stops and computed from neighbouring stops in
 * between. The merge and both binarySearch calls depend on each position list being in ascending
 * order.
 */
package app.gradient

import android.graphics.Color
import com.airbnb.lottie.parser.moshi.JsonReader
import app.curve.LookupCurve

/**
 * A colorCount of -1 makes parse derive the count from the number of values read. parse writes the
 * count it used back into this field, so later calls on the same instance reuse it.
 */
class GradientColorParser(@JvmField var colorCount: Int) : ValueParser<Any?> {

    override fun parse(jsonReader: JsonReader, scale: Float): Any {
        val array: MutableList<Float> = ArrayList()

        // The values may be wrapped in an array.
        val isArray = jsonReader.peek() === JsonReader.Token.BEGIN_ARRAY
        if (isArray) {
            jsonReader.beginArray()
        }
        while (jsonReader.hasNext()) {
            array.add(jsonReader.nextDouble().toFloat())
        }
        // Example: [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6], one color
        // spanning 0 to 1.
        if (array.size == 4 && array[0] == 1f) {
            // A single color stop at position 1 is turned into a 2 color gradient
            array[0] = 0f
            array.add(1f)
            array.add(array[1])
            array.add(array[2])
            array.add(array[3])
            colorCount = 2
        }
        if (isArray) {
            jsonReader.endArray()
        }
        if (colorCount == -1) {
            // With 12 values and no count given, this yields 3 color stops. When a count is given,
            // any values after colorCount * 4 are treated as opacity data below.
            colorCount = array.size / 4
        }
        val positions = FloatArray(colorCount)
        val colors = IntArray(colorCount)
        // r and g live outside the loop because each group's red and green are read on earlier
        // iterations than its blue, which writes the color.
        var r = 0
        var g = 0
        var b: Int
        var p: Int
        run {
            var i = 0
            val len = colorCount * 4
            while (i < len) {
                // p is the stop index, and i % 4 picks the field within that stop's group of four.
                p = i / 4
                val value = array[i].toDouble()
                val `val` = i % 4
                if (`val` == 0) { //relative position
                    // A position that does not exceed the previous one is replaced by its own
                    // value plus 0.01.
                    if (p > 0 && positions[p - 1] >= value.toFloat()) {
                        positions[p] = value.toFloat() + 0.01f
                    } else {
                        positions[p] = value.toFloat()
                    }
                } else if (`val` == 1) { //r
                    // Channels go from 0..1 to 0..255 by truncation, so 0.5 gives 127.
                    r = (value * 255).toInt()
                } else if (`val` == 2) { //g
                    g = (value * 255).toInt()
                } else if (`val` == 3) { //b
                    b = (value * 255).toInt()
                    // Color stops are fully opaque at this point; opacity comes only from the
                    // pairs handled below.
                    colors[p] = Color.argb(255, r, g, b)
                }
                i++
            }
        }
        var gradientColors = LookupCurve(positions, colors)
        if (array.size > colorCount * 4) {
            // The remaining values are opacity stops, stored as position and opacity pairs
            val colorStopCount = (array.size - colorCount * 4) / 2
            val alphaPositions = FloatArray(colorStopCount)
            val alphas = FloatArray(colorStopCount)
            var posIndex = 0
            var alphaPosIndex = 0
            var i = colorCount * 4
            while (i < array.size) {
                // colorCount * 4 is even, so even indices hold opacity positions and odd indices
                // hold their opacities.
                if (i % 2 == 0) {
                    alphaPositions[posIndex] = array[i]
                    posIndex++
                } else {
                    alphas[alphaPosIndex] = array[i]
                    alphaPosIndex++
                }
                i++
            }
            // Merge the color stop and opacity stop positions in order, without duplicates
            var newPositions = positions
            // With no color stops, the opacity positions are used as they are. With no opacity
            // pairs, the color positions stay unchanged.
            if (newPositions.isEmpty()) {
                newPositions = alphaPositions
            } else if (colorStopCount != 0) {
                val total = newPositions.size + colorStopCount
                val merged = FloatArray(total)
                var duplicates = 0
                var colorCursor = 0
                var alphaCursor = 0
                // Two-way merge. An exhausted list yields NaN, and every comparison with NaN is
                // false, so the other list's value is taken. Equal positions are written once and
                // advance both cursors. Example: colors [0, 1] and opacities [0, 0.5] give 0 (a
                // duplicate), 0.5, 1, then a trailing NaN slot.
                for (k in 0 until total) {
                    val colorPos = if (colorCursor < newPositions.size) newPositions[colorCursor] else Float.NaN
                    val alphaPos = if (alphaCursor < colorStopCount) alphaPositions[alphaCursor] else Float.NaN
                    if (alphaPos.isNaN() || colorPos < alphaPos) {
                        merged[k] = colorPos
                        colorCursor++
                    } else if (colorPos.isNaN() || alphaPos < colorPos) {
                        merged[k] = alphaPos
                        alphaCursor++
                    } else {
                        merged[k] = colorPos
                        colorCursor++
                        alphaCursor++
                        duplicates++
                    }
                }
                // Each duplicate leaves one unfilled slot at the end, and copyOf drops that many.
                // The example above becomes [0, 0.5, 1].
                newPositions = if (duplicates == 0) merged else merged.copyOf(total - duplicates)
            }
            val newColors = IntArray(newPositions.size)
            for (i in newPositions.indices) {
                val position = newPositions[i]
                // binarySearch returns the index on an exact match; otherwise it returns
                // -(insertionPoint + 1).
                val colorPosition = positions.binarySearch(position)
                val alphaPosition = alphaPositions.binarySearch(position)
                if (colorPosition >= 0 && alphaPosition <= 0) {
                    // A color stop lies here: keep its color and interpolate the opacity
                    val color = colors[colorPosition]
                    // With fewer than two opacity stops, or at or before the first one, the first
                    // opacity applies.
                    val alpha: Float = if (alphaPositions.size < 2 || position <= alphaPositions[0]) {
                        alphas[0]
                    } else run {
                        // Opacity stops before the position are skipped until the last one. A stop
                        // at or before the position returns its own opacity. Otherwise e.g is
                        // called with the neighbouring opacities and the fraction of the way
                        // between their positions.
                        for (j in 1 until alphaPositions.size) {
                            val currentAlphaPosition = alphaPositions[j]
                            if (currentAlphaPosition < position && j != alphaPositions.size - 1) {
                                continue
                            }
                            if (currentAlphaPosition <= position) {
                                return@run alphas[j]
                            }
                            val previousAlphaPosition = alphaPositions[j - 1]
                            val previousAlpha = alphas[j - 1]
                            val nextAlpha = alphas[j]
                            return@run androidx.activity.e.g(
                                nextAlpha, previousAlpha,
                                (position - previousAlphaPosition) / (currentAlphaPosition - previousAlphaPosition),
                                previousAlpha
                            )
                        }
                        // Not reached: the guard above ensures at least two opacity stops, and the
                        // last loop iteration always returns.
                        throw IllegalArgumentException("Unreachable code.")
                    }
                    // The opacity is scaled to 0..255 by truncation, and the color stop's RGB is
                    // kept.
                    newColors[i] = Color.argb(
                        (alpha * 255).toInt(), Color.red(
                            color
                        ), Color.green(color), Color.blue(color)
                    )
                } else {
                    var alphaIndex: Int
                    // Example: opacity positions [0, 0.5] and position 0.25 make binarySearch
                    // return -2, so index 1 and that stop's opacity are used.
                    alphaIndex = if (alphaPosition < 0) {
                        // Not an exact opacity stop: use the opacity at the insertion point
                        -(alphaPosition + 1)
                    } else {
                        alphaPosition
                    }
                    val alpha = alphas[alphaIndex]
                    // With a single color stop, or exactly at the first color position, the first
                    // color applies.
                    val color: Int = if (colors.size < 2 || position == positions[0]) {
                        colors[0]
                    } else run {
                        // Finds the first color stop at or after the position (or the last stop)
                        // and computes t as the fraction between it and the previous stop. For
                        // example, stops at 0 and 1 with position 0.5 give t = 0.5. Each channel
                        // is the result of t_2.l on the two stops' channel values and t.
                        for (j in 1 until colorCount) {
                            val currentColorPosition = positions[j]
                            if (currentColorPosition < position && j != colorCount - 1) {
                                continue
                            }
                            val previousColorPosition = positions[j - 1]
                            val t =
                                (position - previousColorPosition) / (currentColorPosition - previousColorPosition)
                            val currentColor: Int = colors[j]
                            val previousColor: Int = colors[j - 1]
                            // The opacity found above becomes the alpha, in place of the stops'
                            // full opacity.
                            val a2 = (alpha * 255).toInt()
                            val r2 = kotlin.jvm.internal.t_2.l(
                                Color.red(previousColor),
                                Color.red(currentColor),
                                t
                            )
                            val g2 = kotlin.jvm.internal.t_2.l(
                                Color.green(previousColor),
                                Color.green(currentColor),
                                t
                            )
                            val b2 = kotlin.jvm.internal.t_2.l(
                                Color.blue(previousColor),
                                Color.blue(currentColor),
                                t
                            )
                            return@run Color.argb(a2, r2, g2, b2)
                        }
                        throw IllegalArgumentException("Unreachable code.")
                    }
                    newColors[i] = color
                }
            }
            // The merged curve replaces the color-only curve built above.
            gradientColors = LookupCurve(newPositions, newColors)
        }
        return gradientColors
    }
}
