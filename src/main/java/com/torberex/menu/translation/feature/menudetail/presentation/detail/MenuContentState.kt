/*
 * Content of the detail screen: either Info, with the menu's ids, image size, status, rejection
 * reason and origin items, or Empty, which MenuDetailState uses by default.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import app.data.OriginItem
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus

sealed interface MenuContentState {
    data class Info(
        val id: Long,
        val placeId: Long,
        val imgUrl: String,
        val imgWidth: Int,
        val imgHeight: Int,
        val state: MenuStatus,
        val rejectedReason: String,
        val originItems: List<OriginItem>
    ) : MenuContentState

    object Empty : MenuContentState
}
