/*
 * Picks an endpoint key from the isSns flag and forwards it with a string map to TextApi's
 * updateMeta, returning its DefaultDialogConfig; isSns true sends "login_sns".
 */
package com.torberex.menu.translation.feature.auth.domain

import com.torberex.menu.translation.core.DefaultDialogConfig
import app.network.TextApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val authRepository: TextApi
) : SuspendUseCase<LoginUseCase.Params, DefaultDialogConfig>() {

    override suspend fun execute(params: Params) = authRepository.updateMeta(
        if (params.isSns) "login_sns" else "login",
        params.params
    )

    /**
     * Callers can build Params only through the public constructor, which takes the map first and
     * the flag second and swaps them into this private one.
     */
    data class Params private constructor(
        val isSns: Boolean,
        val params: Map<String, String>
    ) {
        constructor(params: Map<String, String>, isSns: Boolean) : this(isSns, params)
    }

}
