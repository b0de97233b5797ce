/*
 * Pairs a content string with a language id and languageOrg, as a DialogConfig.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class TrItem(
    val id: Long,
    val languageId: Int,
    val languageOrg: String,
    val content: String
) : DialogConfig
