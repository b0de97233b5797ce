/*
 * Lists the actions the result list view model handles: loading menu data, switching edit mode,
 * flipping one row's check, and requesting correction for the checked rows.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList

import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.feature.common.presentation.MenuInfoBundle

sealed interface TrResultListIntent : MviIntent {

    data class SetUp(
        val bundle: MenuInfoBundle
    ) : TrResultListIntent

    object ToggleEdit : TrResultListIntent

    data class ItemChecked(
        val item: TrResultListItem
    ) : TrResultListIntent

    object RequestCorrectionClicked : TrResultListIntent

}
