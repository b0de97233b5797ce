/*
 * Holds one language's numeric id, its code and three forms of its name as a DialogConfig. The
 * companion's ENGLISH is a single shared preset instance.
 */
package com.torberex.menu.translation.core

data class Language(
    val id: Int,
    val name: String,
    val code: String,
    val origin: String,
    val local: String
) : DialogConfig {
    companion object {
        val ENGLISH = Language(
            id = 17,
            name = "English",
            code = "en",
            origin = "English",
            local = "English"
        )
    }
}
