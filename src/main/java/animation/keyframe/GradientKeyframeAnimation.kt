/*
 * Interpolates between two LookupCurve gradient keyframes stop by stop, writing every result into
 * one curve buffer. getValue checks that both curves hold the same number of y values. It then
 * fills index i of the buffer's x and y arrays from the start and end curves at that index and the
 * given progress.
 */
package animation.keyframe

import app.curve.LookupCurve
import kotlin.jvm.internal.t_2

class GradientKeyframeAnimation(
    keyframes: List<Keyframe<LookupCurve>>
) : LanguageFormState<LookupCurve>(keyframes) {
    /**
     * Sized from keyframes[0], so an empty list throws here, and a missing start value gives size
     * 0. getValue returns this same instance on every call, so each call overwrites what the
     * previous one returned.
     */
    private val colors = LookupCurve(
        FloatArray(keyframes[0].startValue?.yValues?.size ?: 0),
        IntArray(keyframes[0].startValue?.yValues?.size ?: 0)
    )

    override fun getValue(keyframe: Keyframe<LookupCurve>, progress: Float): LookupCurve {
        val startColorCurve = keyframe.startValue!!
        val endColorCurve = keyframe.endValue!!

        val result = colors
        val startYValues = startColorCurve.yValues
        val endYValues = endColorCurve.yValues
        if (startYValues.size != endYValues.size) {
            throw IllegalArgumentException(
                "Cannot interpolate between gradients. Lengths vary (" +
                    startYValues.size + " vs " + endYValues.size + ")"
            )
        }
        for (i in startYValues.indices) {
            val startX = startColorCurve.xValues[i]
            val endX = endColorCurve.xValues[i]
            // interpolated stop position between startX and endX
            result.xValues[i] = androidx.activity.e.g(endX, startX, progress, startX)
            result.yValues[i] = t_2.l(startYValues[i], endYValues[i], progress)
        }
        return result
    }
}
