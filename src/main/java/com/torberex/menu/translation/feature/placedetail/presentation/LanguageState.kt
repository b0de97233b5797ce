/*
 * Holds the chosen source language and the destination languages for UI state.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.LanguageUiModel

data class LanguageState(
    val source: LanguageUiModel = LanguageUiModel(),
    val destinations: List<LanguageUiModel> = emptyList()
)
