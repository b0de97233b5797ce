/*
 * Holds the rows the selector shows, starting with an empty list until rows are supplied.
 */
package com.torberex.menu.translation.feature.common.presentation.language

import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.common.presentation.language.adapter.LanguageSelectUiModel

data class LanguageSelectorState(
    val language: List<LanguageSelectUiModel> = emptyList()
) : MviState
