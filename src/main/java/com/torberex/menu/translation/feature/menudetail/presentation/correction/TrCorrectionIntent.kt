/*
 * Actions the correction view model handles: Setup supplies the ids, two intents edit the form,
 * and two trigger validation or the request.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.correction

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface TrCorrectionIntent : MviIntent {
    data class Setup(
        val placeId: Long,
        val menuId: Long,
        val itemIdList: List<Long>
    ) : TrCorrectionIntent
    /**
     * checkedId is a view id, which is later matched against the reason radio button ids.
     */
    data class ReasonChecked(val checkedId: Int): TrCorrectionIntent
    data class MemoChanged(val memo: String): TrCorrectionIntent
    object ValidateClicked: TrCorrectionIntent
    object SubmitClicked: TrCorrectionIntent
}
