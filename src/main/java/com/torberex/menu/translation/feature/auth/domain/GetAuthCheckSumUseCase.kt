/*
 * Takes no input (Unit) and returns the CheckSum from TextApi's getSummary, with nothing added
 * between the call and the result.
 */
package com.torberex.menu.translation.feature.auth.domain

import app.data.CheckSum
import app.network.TextApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import javax.inject.Inject

class GetAuthCheckSumUseCase @Inject constructor(
    private val authRepository: TextApi
) : SuspendUseCase<Unit, CheckSum>() {

    override suspend fun execute(params: Unit): CheckSum = authRepository.getSummary()

}
