/*
 * Looks up one email through the injected TextApi's findText and returns the DefaultDialogConfig
 * it produces, with no logic of its own.
 */
package com.torberex.menu.translation.feature.auth.domain

import com.torberex.menu.translation.core.DefaultDialogConfig
import app.network.TextApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import javax.inject.Inject

class CheckEmailUseCase @Inject constructor(
    private val authRepository: TextApi
) : SuspendUseCase<CheckEmailUseCase.Params, DefaultDialogConfig>() {

    override suspend fun execute(params: Params) = authRepository.findText(params.email)

    data class Params(
        val email: String
    )

}
