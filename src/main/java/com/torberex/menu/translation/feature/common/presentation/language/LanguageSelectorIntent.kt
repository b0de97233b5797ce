/*
 * Defines the intents the language selector accepts. ViewCreated carries the typed language and
 * display type, which are reachable only through the getters because both properties are private.
 */
package com.torberex.menu.translation.feature.common.presentation.language

import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.feature.common.domain.model.LanguageDisplayType
import com.torberex.menu.translation.feature.common.domain.model.LanguageType

sealed interface LanguageSelectorIntent: MviIntent {
    data class ViewCreated(
        private val languageType: LanguageType,
        private val displayType: LanguageDisplayType
    ) : LanguageSelectorIntent {

        fun getLanguageType() = languageType

        fun getDisplayType() = displayType
    }

}
