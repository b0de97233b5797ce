package com.torberex.menu.translation.feature.common.domain.usecase.address

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.UseCase
import app.network.ListApi

class UpdatePlaceDescriptionUseCase(
    private val repository: ListApi
) : UseCase<UpdatePlaceDescriptionUseCase.Param, DialogConfig>() {

    /**
     * The place id and description are passed unchanged. An empty description is not rejected
     * here.
     */
    override suspend fun execute(params: Param): DialogConfig {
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
