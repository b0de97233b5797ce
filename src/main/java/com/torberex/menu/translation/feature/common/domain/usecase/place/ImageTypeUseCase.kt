/*
 * Forwards an ImageType to PostApi.loadImage and returns that call's result.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.place

import app.network.PostApi
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import com.torberex.menu.translation.feature.common.presentation.ImageType

class ImageTypeUseCase(
    private val repository: PostApi
) : SuspendUseCase<ImageTypeUseCase.Param, DomainTypeModel<Boolean>>() {

    override suspend fun execute(param: Param): DomainTypeModel<Boolean> {
        // No wrapping is needed here, unlike the image repository use cases, because loadImage
        // already yields DomainTypeModel<Boolean>.
        return repository.loadImage(param.imageType)
    }

    data class Param(val imageType: ImageType)
}
