package com.torberex.menu.translation.feature.menuedit.presentation

import com.torberex.menu.translation.core.mvi.MviState
import uimodel.MenuItem2

data class EditMenuState(
    val placeId: Long = -1,
    val oldMenuList: List<MenuItem2> = emptyList(),
    val menuList: List<MenuItem2> = emptyList(),
    val submitValidation: Boolean = false,
    val visibleProgressBar: Boolean = false
) : MviState {
    /**
     * Recomputed on every read by filtering menuList, in menuList order; the rows marked deleted
     * are left out, so they disappear from the list while staying in menuList for the save.
     */
    val unselectedMenus: List<MenuItem2>
        get() = menuList.filter { !it.isDeleted }
}
