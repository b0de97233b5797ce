/*
 * Whole state of the menu detail screen; placeId and menuId default to -1, and menu defaults to
 * Empty until set.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import com.torberex.menu.translation.core.mvi.MviState

data class MenuDetailState(
    val placeId: Long = -1,
    val menuId: Long = -1,
    val languageSelector: LanguageSelector = LanguageSelector(),
    val menu: MenuContentState = MenuContentState.Empty,
    val selectedMenuIdList: List<Long> = emptyList()
) : MviState
