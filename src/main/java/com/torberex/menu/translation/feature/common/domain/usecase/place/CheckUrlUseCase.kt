package com.torberex.menu.translation.feature.common.domain.usecase.place

import repository.ImageRepository
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class CheckUrlUseCase(
    private val repository: ImageRepository
) : SuspendUseCase<CheckUrlUseCase.Param, DomainTypeModel<Boolean>>() {

    /**
     * Wraps the Boolean from saveImage, which saves the image at the url, in DomainTypeModel to
     * match the declared result type.
     */
    override suspend fun execute(param: Param): DomainTypeModel<Boolean> {
        return DomainTypeModel(repository.saveImage(param.url))
    }

    data class Param(val url: String)
}
