/*
 * Forwards a map of string key/value pairs to TextApi's uploadTexts and returns its
 * DefaultDialogConfig, without checking or changing the map.
 */
package com.torberex.menu.translation.feature.auth.domain

import com.torberex.menu.translation.core.DefaultDialogConfig
import app.network.TextApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import javax.inject.Inject

class SubmitAuthUseCase @Inject constructor(
    private val authRepository: TextApi
) : SuspendUseCase<SubmitAuthUseCase.Params, DefaultDialogConfig>() {

    override suspend fun execute(params: Params) = authRepository.uploadTexts(params.params)

    /**
     * An empty map is forwarded as it is, because nothing checks it here.
     */
    data class Params(
        val params: Map<String, String>
    )

}
