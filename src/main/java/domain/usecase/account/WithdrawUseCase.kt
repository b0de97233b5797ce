/*
 * Use case that passes reasonId, password and memo from WithdrawParams to repository.addEntry, in
 * that order, and returns its DefaultDialogConfig.
 */
package domain.usecase.account

import app.network.TextApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class WithdrawUseCase(
    private val repository: TextApi
) : SuspendUseCase<WithdrawUseCase.WithdrawParams, DefaultDialogConfig>() {

    override suspend fun execute(param: WithdrawParams): DefaultDialogConfig {
        val requestParams = param!!
        return repository.addEntry(
            requestParams.reasonId,
            requestParams.password,
            requestParams.memo,
        )
    }

    /**
     * memo is the only nullable field, so a request can be built without one.
     */
    data class WithdrawParams(
        val reasonId: Int,
        val password: String,
        val memo: String?,
    )
}
