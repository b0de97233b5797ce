/*
 * Represents a license through three implementations that share a title and a validity flag.
 * Active and UnActive carry identical fields and differ only in isValid, which is fixed at true
 * and false. The NoLicense object carries no data of its own.
 */
package app.data

import com.torberex.menu.translation.core.util.LangSet

interface License {
    val title: String
    val isValid: Boolean

    data class Active(
        override val title: String,
        val tag: String,
        val startDate: String,
        val endDate: String,
        val srcLanguageList: List<String>,
        val destLanguageList: List<String>,
        val allowPlaceAddCount: Int,
        val placeCount: Int,
    ) : License {
        override val isValid: Boolean = true
    }

    data class UnActive(
        override val title: String,
        val tag: String,
        val startDate: String,
        val endDate: String,
        val srcLanguageList: List<String>,
        val destLanguageList: List<String>,
        val allowPlaceAddCount: Int,
        val placeCount: Int,
    ) : License {
        override val isValid: Boolean = false
    }

    /**
     * no exist data
     */
    object NoLicense : License {
        /**
         * A getter, so the title is fetched from LangSet on each read instead of being stored.
         */
        override val title: String
            get() = LangSet.get("license_info_no_exist_txt")
        override val isValid: Boolean = false
    }
}
