/*
 * Takes a place id, passes it to PostApi.fetchItem, ignores whatever that call returns and yields
 * DefaultDialogConfig once it completes.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place

import app.network.PostApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class DeletePlaceUseCase(private val repository: PostApi) :
    SuspendUseCase<DeletePlaceUseCase.Param, DefaultDialogConfig>() {
    data class Param(val placeId: Long)

    override suspend fun execute(params: Param): DefaultDialogConfig {
        repository.fetchItem(params.placeId)
        return DefaultDialogConfig
    }
}
