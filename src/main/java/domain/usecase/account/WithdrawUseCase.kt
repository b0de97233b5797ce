package domain.usecase.account

import app.network.TextApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class WithdrawUseCase(
    private val repository: TextApi
) : SuspendUseCase<WithdrawUseCase.Params, Response<Any>>(
    isMultiple = false
) {

    override suspend fun execute(param: Params?): Response<Any> {
        // A null param throws. The memo may be null and is passed on as it is.
        val requestParams = param!!
        return repository.addEntry(
            requestParams.reasonId,
            requestParams.password,
            requestParams.memo,
        )
    }

    data class Params(
        val reasonId: Int,
        val password: String,
        val memo: String?,
    )
}
