/*
 * Creates a place with its menu items through one suspend call to PostApi.createPost, then returns
 * DefaultDialogConfig. Nothing from that call is read, so the result never varies; only an
 * exception thrown by the call keeps execute from returning.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place

import app.data.AuthorInfo
import app.data.Image2
import app.data.LanguagePair
import app.network.PostApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class AddPlaceUseCase(private val repository: PostApi) :
    SuspendUseCase<AddPlaceUseCase.Param, DefaultDialogConfig>() {
    /**
     * Bundles every field that createPost needs, with the image width and height kept beside its
     * URL. All fields are non-null, so callers must supply each one, address2 included.
     */
    data class Param(
        val placeImageUrl: String,
        val placeImageWidth: Int,
        val placeImageHeight: Int,
        val title: String,
        val address: String,
        val address2: String,
        val placeLangPair: LanguagePair,
        val location: AuthorInfo,
        val items: List<Image2>
    )

    override suspend fun execute(params: Param): DefaultDialogConfig {
        /**
         * Fields map one-to-one by name except placeLangPair, which is sent as languageId, and
         * location, which is sent as authorInfo.
         */
        repository.createPost(
            placeImageUrl = params.placeImageUrl,
            placeImageWidth = params.placeImageWidth,
            placeImageHeight = params.placeImageHeight,
            title = params.title,
            address = params.address,
            address2 = params.address2,
            languageId = params.placeLangPair,
            authorInfo = params.location,
            items = params.items,
        )
        return DefaultDialogConfig
    }

}
