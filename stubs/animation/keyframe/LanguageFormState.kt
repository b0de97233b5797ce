// Stand-in for the R8-named base of animation.keyframe's animations (Lottie's KeyframeAnimation, whose constructor and getValue(keyframe, progress)
// are package-private in the served Lottie): the members the subclasses use; Keyframe is the served Lottie Keyframe.
package animation.keyframe

typealias Keyframe<T> = com.airbnb.lottie.value.Keyframe<T>

/** The value callback the subclasses consult before interpolating (Lottie's LottieValueCallback.getValueInternal). */
fun interface KeyframeValueCallback<T> {
    fun getValue(
        startFrame: Float,
        endFrame: Float,
        startValue: T,
        endValue: T,
        linearKeyframeProgress: Float,
        interpolatedKeyframeProgress: Float,
        overallProgress: Float
    ): T?
}

abstract class LanguageFormState<T>(val keyframes: List<Keyframe<T>>) {
    var valueCallback: KeyframeValueCallback<T>? = null
    var linearCurrentKeyframeProgress: Float = 0f
    var interpolatedProgress: Float = 0f

    abstract fun getValue(keyframe: Keyframe<T>, progress: Float): T
}
