/*
 * Intents the language-editing screen sends to its view model: start, load a place's languages,
 * toggle one destination, finish, or go back.
 */
package com.torberex.menu.translation.feature.langedit.presentation

import com.torberex.menu.translation.core.LanguageUiModel
import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface EditLanguageIntent : MviIntent {
    object Start : EditLanguageIntent
    data class RequestLanguage(val placeId: Long) : EditLanguageIntent
    /**
     * Carries the whole language model, but the view model matches only its id.
     */
    data class DestinationCheckedChanged(
        val language: LanguageUiModel,
        val isChecked: Boolean
    ) : EditLanguageIntent

    object CompleteClick : EditLanguageIntent
    object PopBack : EditLanguageIntent
}
