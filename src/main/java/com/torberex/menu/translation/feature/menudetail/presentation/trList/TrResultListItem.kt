/*
 * One row of the result list: an origin text, its translated strings, a review flag and checkbox
 * state.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList

data class TrResultListItem(
    val originItemId: Long = -1,
    val isVisibleCheckbox: Boolean = false,
    val checked: Boolean = false,
    val originContent: String = "",
    val trContent: List<String> = listOf(),
    val isVisibleOnReview: Boolean = false
)
