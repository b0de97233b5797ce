/*
 * Produces an Int for a keyframe at a given progress. The class's valueCallback may supply the
 * value first; otherwise the start and end values are blended with progress held to 0..1.
 */
package animation.keyframe

import kotlin.jvm.internal.t_2
import utils.MathUtils

class IntegerKeyframeAnimation(keyframes: List<Keyframe<Int>>) :
    LanguageFormState<Int>(
        keyframes
    ) {

    fun interpolateInt(keyframe: Keyframe<Int>, progress: Float): Int {
        val startValue = keyframe.startValue ?: throw IllegalStateException("Missing values for keyframe.")
        val endValue = keyframe.endValue ?: throw IllegalStateException("Missing values for keyframe.")

        // A non-null callback result wins outright, while null falls through to the default blend.
        // endFrame is forced non-null only on this path.
        val callback = valueCallback
        if (callback != null) {
            val value = callback.getValue(
                keyframe.startFrame,
                keyframe.endFrame!!,
                startValue,
                endValue,
                progress,
                linearCurrentKeyframeProgress,
                interpolatedProgress
            )

            if (value != null) {
                return value
            }
        }

        // Example: progress 1.3 is clamped to 1f and -0.2 to 0f before blending.
        return t_2.l(startValue, endValue, MathUtils.clamp(progress, 0f, 1f))
    }

    override fun getValue(keyframe: Keyframe<Int>, progress: Float): Int {
        return interpolateInt(keyframe, progress)
    }
}
