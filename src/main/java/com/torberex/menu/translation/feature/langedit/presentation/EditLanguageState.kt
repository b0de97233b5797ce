/*
 * Immutable MVI state for language editing: a place id defaulting to -1, one source language and a
 * list of destination languages.
 */
package com.torberex.menu.translation.feature.langedit.presentation

import com.torberex.menu.translation.core.LanguageUiModel
import com.torberex.menu.translation.core.mvi.MviState

data class EditLanguageState(
    val placeId: Long = -1L,
    val srcLanguage: LanguageUiModel = LanguageUiModel(),
    val dstLanguageList: List<LanguageUiModel> = listOf()
) : MviState
