/*
 * Models a license state as one of three variants that share place counts, add-place flags and a
 * language map; because the interface is sealed, callers can switch exhaustively over None, Active
 * and UnActive.
 */
package app.data

sealed interface License2 {
    val placeLimit: Int
    val registeredPlaceCount: Int
    val languagePair: Map<Int, List<Int>>
    val languageIds: List<Int>
        get() = languagePair.keys.distinct()
    val allLanguageIds: List<Int>
        get() = languagePair.values.flatten().distinct()
    val isCanAddPlace: Boolean
    val isCanAddPlaceMenu: Boolean

    data class None(
        override val languagePair: Map<Int, List<Int>>,
        override val placeLimit: Int = 1,
        override val registeredPlaceCount: Int,
        override val isCanAddPlace: Boolean,
        override val isCanAddPlaceMenu: Boolean,
    ) : License2

    data class Active(
        val id: Long,
        val name: String,
        val fromDate: Long,
        val toDate: Long,
        val description: String,
        override val placeLimit: Int,
        override val registeredPlaceCount: Int,
        val menuLimit: Int,
        override val languagePair: Map<Int, List<Int>>,
        override val isCanAddPlace: Boolean,
        override val isCanAddPlaceMenu: Boolean,
    ) : License2

    data class UnActive(
        val id: Long,
        val name: String,
        val fromDate: Long,
        val toDate: Long,
        val description: String,
        override val placeLimit: Int,
        override val registeredPlaceCount: Int,
        val menuLimit: Int,
        override val languagePair: Map<Int, List<Int>>,
        override val isCanAddPlace: Boolean,
        override val isCanAddPlaceMenu: Boolean,
    ) : License2
}
