/*
 * Retrieves a GooglePlaceDetail for one place ID by passing the ID and a language to the list
 * API's searchItems call.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.address

import app.data.GooglePlaceDetail
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import app.network.ListApi
import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.UseCase

class GetPlaceDetailUseCase(
    private val repository: ListApi
) : SuspendUseCase<GetPlaceDetailUseCase.Param, GooglePlaceDetail>() {

    /**
     * Both Param values are passed as given, with no check for blank values, and the API result is
     * returned as is.
     */
    override suspend fun execute(params: Param): GooglePlaceDetail {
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
