/*
 * Immutable MVI screen state for the language form; every field has a default, so
 * LanguageFormState() is an empty form with nothing selectable and Next disabled.
 */
package com.torberex.menu.translation.feature.addplace.presentation.languageform

import com.torberex.menu.translation.core.LanguageUiModel
import com.torberex.menu.translation.core.mvi.MviState

data class LanguageFormState(
    val sourceLanguage: SourceLanguage = SourceLanguage(),
    val destinationLanguages: List<LanguageUiModel> = listOf(),

    val isSourceLanguageSelectable: Boolean = false,
    val isNextEnabled: Boolean = false,
) : MviState
