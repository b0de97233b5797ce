/*
 * Forwards an email and a numeric land id to the injected TextApi's checkLiked call and returns
 * its DomainTypeModel<Boolean> result unchanged.
 */
package com.torberex.menu.translation.feature.auth.domain

import com.torberex.menu.translation.core.DomainTypeModel
import app.network.TextApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import javax.inject.Inject

class CheckEmailLandUseCase @Inject constructor(
    private val authRepository: TextApi
) : SuspendUseCase<CheckEmailLandUseCase.Params, DomainTypeModel<Boolean>>() {

    override suspend fun execute(params: Params) = authRepository.checkLiked(
        params.email,
        params.landId
    )

    /**
     * execute passes these positionally, email first and then landId.
     */
    data class Params(
        val email: String,
        val landId: Int
    )

}
