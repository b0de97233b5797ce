package com.torberex.menu.translation.feature.common.domain.usecase.address

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.UseCase
import app.network.ListApi

class GetPlaceDetailUseCase(
    private val repository: ListApi
) : UseCase<GetPlaceDetailUseCase.Param, DialogConfig>() {

    /**
     * Both fields pass straight through. An empty placeId or language is not checked here.
     */
    override suspend fun execute(params: Param): DialogConfig {
        return repository.searchItems(
            placeId = params.placeId,
            language = params.language
        )
    }

    data class Param(
        val placeId: String,
        val language: String
    )
}
