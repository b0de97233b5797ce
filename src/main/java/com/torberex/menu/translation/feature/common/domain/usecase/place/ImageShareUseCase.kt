/*
 * Passes a url to the image repository's shareImage and returns its String result wrapped in
 * DomainTypeModel, the result type declared to SuspendUseCase.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place

import repository.ImageRepository
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class ImageShareUseCase(
    private val repository: ImageRepository
) : SuspendUseCase<ImageShareUseCase.Param, DomainTypeModel<String>>() {

    override suspend fun execute(param: Param): DomainTypeModel<String> {
        return DomainTypeModel(repository.shareImage(param.url))
    }

    data class Param(val url: String)
}
