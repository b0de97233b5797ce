/*
 * Events the detail screen emits as MviEvent: two navigations carrying bundles, showing the
 * language picker with its options, and a dialog for one origin item.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import com.torberex.menu.translation.core.LanguageUiModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.common.presentation.MenuInfoBundle
import com.torberex.menu.translation.feature.common.presentation.OriginItemBundle
import com.torberex.menu.translation.feature.common.presentation.RequestTrCorrectionBundle

/**
 * A plain interface, not sealed, so a when over it needs an else branch.
 */
interface MenuDetailEffect : MviEvent {
    data class NavToMenuItemList(val bundle: MenuInfoBundle) : MenuDetailEffect
    data class NavToRequestCorrection(val bundle: RequestTrCorrectionBundle) : MenuDetailEffect
    data class ShowLanguageSelector(val languageList: List<LanguageUiModel>) : MenuDetailEffect
    data class ShowTrResultDialog(val bundle: OriginItemBundle) : MenuDetailEffect
}
