/*
 * Form state for a correction request, where -1 marks unset ids. isSubmittable checks that there
 * are items, a chosen reason and a memo within the length limit.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.correction

import com.torberex.menu.translation.core.mvi.MviState

data class TrCorrectionState(
    val placeId: Long = -1L,
    val menuId: Long = -1L,
    val itemIdList: List<Long> = emptyList(),
    val checkedId: Int = -1,
    val memo: String = ""
): MviState {
    fun isSubmittable(): Boolean {
        // An empty memo passes, 500 characters pass, and 501 fail.
        return itemIdList.isNotEmpty() && checkedId != -1 && memo.length <= 500
    }
}
