package com.torberex.menu.translation.feature.common.domain.usecase.address

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.UseCase
import app.network.ListApi

class SearchPlaceUseCase(
    private val repository: ListApi
) : UseCase<SearchPlaceUseCase.Param, DialogConfig>() {

    /**
     * The input is sent as is, so an empty or blank query still reaches the API.
     */
    override suspend fun execute(params: Param): DialogConfig {
        return repository.fetchList(
            input = params.input,
            language = params.language
        )
    }

    data class Param(
        val input: String,
        val language: String
    )
}
