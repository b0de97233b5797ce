/*
 * Returns place autocomplete suggestions, wrapped in a DomainListModel, for a typed input and
 * language, through the list API's fetchList call.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.address

import app.data.PlaceAutoComplete
import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import app.network.ListApi
import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.UseCase

class SearchPlaceUseCase(
    private val repository: ListApi
) : SuspendUseCase<SearchPlaceUseCase.Param, DomainListModel<PlaceAutoComplete>>() {

    /**
     * Input and language are forwarded without trimming or length checks, so every call reaches
     * the API, even one with an empty input.
     */
    override suspend fun execute(params: Param): DomainListModel<PlaceAutoComplete> {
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
