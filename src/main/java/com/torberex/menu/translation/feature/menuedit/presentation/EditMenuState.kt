package com.torberex.menu.translation.feature.menuedit.presentation

import com.torberex.menu.translation.core.mvi.MviState
import model.MenuItem2

data class EditMenuState(
    val placeId: Long = -1,
    val oldMenuList: List<MenuItem2> = emptyList(),
    val menuList: List<MenuItem2> = emptyList(),
    val submitValidation: Boolean = false,
    val visibleProgressBar: Boolean = false
) : MviState {
    /**
     * Recomputed on every read by filtering menuList, in menuList order; empty when every item is
     * selected.
     */
    val unselectedMenus: List<MenuItem2>
        get() = menuList.filter { !it.isSelected }
}
