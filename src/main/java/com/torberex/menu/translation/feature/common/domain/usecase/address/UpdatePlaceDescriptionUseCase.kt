/*
 * Saves a description for a place by sending its ID and text to the list API's createItem call,
 * and returns the DefaultDialogConfig it gives back.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.address

import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import app.network.ListApi
import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.UseCase

class UpdatePlaceDescriptionUseCase(
    private val repository: ListApi
) : SuspendUseCase<UpdatePlaceDescriptionUseCase.Param, DefaultDialogConfig>() {

    /**
     * Neither value is checked, so an empty description is sent as is; exceptions from the API
     * propagate to the caller.
     */
    override suspend fun execute(params: Param): DefaultDialogConfig {
        return repository.createItem(
            placeId = params.placeId,
            description = params.description
        )
    }

    data class Param(
        val placeId: String,
        val description: String
    )
}
