/*
 * Forwards a place's fields to PostApi.updatePost in one call and returns DefaultDialogConfig when
 * it completes.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place

import app.data.AuthorInfo
import app.data.Image2
import app.network.PostApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class UpdatePlaceUseCase(
    private val repository: PostApi
) : SuspendUseCase<UpdatePlaceUseCase.Param, DefaultDialogConfig>() {

    override suspend fun execute(param: Param): DefaultDialogConfig {
        // Arguments go positionally, and three of them are String?, so a reordered Param or
        // updatePost signature could swap values without a compile error.
        repository.updatePost(param.placeId, param.image, param.title, param.address, param.address2, param.location)
        return DefaultDialogConfig
    }

    /**
     * Every field except placeId may be null and is passed on unchanged.
     */
    data class Param(
        val placeId: Long,
        val image: Image2?,
        val title: String?,
        val address: String?,
        val address2: String?,
        val location: AuthorInfo?
    )
}
