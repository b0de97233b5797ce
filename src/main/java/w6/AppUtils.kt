package w6

/**
 * Small value helpers shared by the screens.
 */
object AppUtils {
    /** A consent flag as the server takes it: "Y" or "N". */
    @JvmStatic
    fun toFlag(value: Boolean): String = if (value) "Y" else "N"

    /** androidx.core.os.bundleOf, as PlaceMap names it. */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>) = androidx.core.os.bundleOf(*pairs)
}
