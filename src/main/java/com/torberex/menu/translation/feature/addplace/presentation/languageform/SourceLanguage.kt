/*
 * Holds the chosen source language together with its list of options, both empty by default.
 */
package com.torberex.menu.translation.feature.addplace.presentation.languageform

import com.torberex.menu.translation.core.LanguageUiModel

data class SourceLanguage(
    val selectedLanguage: LanguageUiModel = LanguageUiModel(),
    val languageList: List<LanguageUiModel> = listOf()
)
