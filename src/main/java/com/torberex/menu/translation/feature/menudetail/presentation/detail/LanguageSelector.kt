/*
 * Holds the language picker's visibility, current choice and options; it starts hidden, with ALL
 * selected and listed alone.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import com.torberex.menu.translation.core.LanguageUiModel

data class LanguageSelector(
    val isVisible: Boolean = false,
    val selected: LanguageUiModel = LanguageUiModel.ALL,
    val languages: List<LanguageUiModel> = listOf(LanguageUiModel.ALL)
)
