/*
 * Wraps a string-to-string map as one immutable value implementing DialogConfig.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class LangSetStorage(
    val data: Map<String, String>
): DialogConfig
