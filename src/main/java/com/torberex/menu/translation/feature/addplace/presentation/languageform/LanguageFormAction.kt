/*
 * User intents for the language form, sent as MVI intents: clicks are singleton objects, while
 * selections carry their data.
 */
package com.torberex.menu.translation.feature.addplace.presentation.languageform

import com.torberex.menu.translation.core.LanguageUiModel
import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface LanguageFormAction : MviIntent {
    object CloseClicked : LanguageFormAction
    object BackClicked : LanguageFormAction
    object NextClicked : LanguageFormAction
    object SubmitClicked : LanguageFormAction
    data class SourceSelected(val position: Int) : LanguageFormAction
    /**
     * One action covers both ticking and unticking a destination, told apart by isChecked.
     */
    data class DestinationSelected(val language: LanguageUiModel, val isChecked: Boolean) : LanguageFormAction
}
