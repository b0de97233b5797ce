/*
 * Maps each Language key to the list of Language values paired with it.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.core.Language

data class LanguagePair(val pair: Map<Language, List<Language>>): DialogConfig
