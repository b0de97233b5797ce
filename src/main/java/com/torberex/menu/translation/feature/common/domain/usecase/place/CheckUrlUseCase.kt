package com.torberex.menu.translation.feature.common.domain.usecase.place

import repository.ImageRepository
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class CheckUrlUseCase(
    private val repository: ImageRepository
) : SuspendUseCase<CheckUrlUseCase.Param, DomainTypeModel<Boolean>>() {

    /**
     * Wraps the Boolean from checkUrl in DomainTypeModel to match the declared result type. The
     * url itself is not inspected here.
     */
    override suspend fun execute(param: Param): DomainTypeModel<Boolean> {
        return DomainTypeModel(repository.saveImage(param.url))
    }

    data class Param(val url: String)
}
