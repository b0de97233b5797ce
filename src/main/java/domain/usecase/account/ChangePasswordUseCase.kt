package domain.usecase.account

import app.network.TextApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class ChangePasswordUseCase(
    private val repository: TextApi
) : SuspendUseCase<ChangePasswordUseCase.Params, Response<Any>>(
    isMultiple = false
) {

    override suspend fun execute(param: Params?): Response<Any> {
        val requestParams = param!!
        // The current password goes first and the new one second; a null param throws.
        return repository.updateText(requestParams.nowPassword, requestParams.newPassword)
    }

    data class Params(
        val nowPassword: String,
        val newPassword: String
    )
}
