// Stand-in for Lottie's ValueParser (package-private in the served Lottie, so not reachable from app.gradient): the one member GradientColorParser overrides.
package app.gradient

import com.airbnb.lottie.parser.moshi.JsonReader

interface ValueParser<V> {
    fun parse(jsonReader: JsonReader, scale: Float): V
}
