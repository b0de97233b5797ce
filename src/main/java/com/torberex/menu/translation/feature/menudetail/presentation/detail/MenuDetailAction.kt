/*
 * Every intent the menu detail screen can send; the objects carry no data, while the data classes
 * carry ids, the chosen language, an origin item or a tapped box.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import com.torberex.menu.translation.core.LanguageUiModel
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.feature.common.presentation.OriginItemBundle
import com.torberex.menu.translation.feature.menudetail.presentation.widget.BoxItem

sealed interface MenuDetailAction : MviIntent {
    object Retry : MenuDetailAction
    /**
     * Sent by DetailClickListener when its kind is 0.
     */
    object Refresh : MenuDetailAction
    object Dismiss : MenuDetailAction
    /**
     * Carries the place and menu ids that MenuDetailState also keeps, both defaulting there to -1.
     */
    data class RequestMenuDetail(val placeId: Long, val menuId: Long) : MenuDetailAction
    data class LanguageSelected(val language: LanguageUiModel) : MenuDetailAction
    data class RequestCorrectionClicked(val origin: OriginItemBundle) : MenuDetailAction
    data class BoxClicked(val box: BoxItem) : MenuDetailAction
    object LanguageSelectorClick : MenuDetailAction
    object ShowMenuList : MenuDetailAction
}
