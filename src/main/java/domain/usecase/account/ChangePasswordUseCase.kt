/*
 * Use case that forwards the current and new password from ChangePasswordParams to
 * repository.updateText. It returns the DefaultDialogConfig that call yields and adds no checks of
 * its own.
 */
package domain.usecase.account

import app.network.TextApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class ChangePasswordUseCase(
    private val repository: TextApi
) : SuspendUseCase<ChangePasswordUseCase.ChangePasswordParams, DefaultDialogConfig>() {

    override suspend fun execute(param: ChangePasswordParams): DefaultDialogConfig {
        val requestParams = param!!
        return repository.updateText(requestParams.nowPassword, requestParams.newPassword)
    }

    data class ChangePasswordParams(
        val nowPassword: String,
        val newPassword: String
    )
}
