/*
 * One-shot events the language form's view model emits to its screen: two navigation signals, and
 * a move to the menu form that carries the chosen languages.
 */
package com.torberex.menu.translation.feature.addplace.presentation.languageform

import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.common.presentation.PlaceLanguageBundle

sealed interface LanguageFormEffect : MviEvent {
    object NavigateUp : LanguageFormEffect
    object NavigateBack : LanguageFormEffect
    data class NavToMenuForm(val bundle: PlaceLanguageBundle) : LanguageFormEffect
}
