/*
 * Passes a username and a numeric language id to TextApi's checkVote and hands back its
 * DomainTypeModel<Boolean> unchanged.
 */
package com.torberex.menu.translation.feature.auth.domain

import com.torberex.menu.translation.core.DomainTypeModel
import app.network.TextApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import javax.inject.Inject

class FindUsernameUseCase @Inject constructor(
    private val authRepository: TextApi
) : SuspendUseCase<FindUsernameUseCase.Params, DomainTypeModel<Boolean>>() {

    override suspend fun execute(params: Params) = authRepository.checkVote(
        params.username,
        params.langId
    )

    /**
     * execute passes these positionally, username first and then langId.
     */
    data class Params(
        val username: String,
        val langId: Int
    )

}
