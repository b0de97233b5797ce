/*
 * Holds the translation result list screen's state: display texts, the rows and a request button
 * model, each with a default so a blank state needs no arguments.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList

import com.torberex.menu.translation.core.mvi.MviState

data class TrResultListState(
    val itemCountText: String = "",
    val toggleButtonText: String = "",
    val items: List<TrResultListItem> = emptyList(),
    val requestButton: TrResultListRequestButton = TrResultListRequestButton()
): MviState
