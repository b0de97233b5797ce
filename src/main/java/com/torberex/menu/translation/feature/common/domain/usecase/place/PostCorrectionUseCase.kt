/*
 * Sends a correction for a place's menu by passing every Param field by name to
 * PostApi.fetchRelated, then returns DefaultDialogConfig without reading that call's result.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place

import app.network.PostApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class PostCorrectionUseCase(private val repository: PostApi) :
    SuspendUseCase<PostCorrectionUseCase.Param, DefaultDialogConfig>() {
    /**
     * reason may be null but memo may not; originItemIdList goes through as given, whether or not
     * it is empty.
     */
    data class Param(
        val placeId: Long,
        val menuId: Long,
        val originItemIdList: List<Long>,
        val reason: String?,
        val memo: String,
    )

    override suspend fun execute(params: Param): DefaultDialogConfig {
        repository.fetchRelated(
            placeId = params.placeId,
            menuId = params.menuId,
            originItemIdList = params.originItemIdList,
            reason = params.reason,
            memo = params.memo
        )
        return DefaultDialogConfig

    }
}
