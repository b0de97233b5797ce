package domain.usecase.account

import app.network.TextApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class CheckPasswordUseCase(
    private val repository: TextApi
) :
    SuspendUseCase<CheckPasswordUseCase.Params, Response<Any>>(isMultiple = false) {

    override suspend fun execute(param: Params?): Response<Any> {
        // A null param throws; only the password is sent.
        return repository.deleteText(param!!.password)
    }

    data class Params(
        val password: String
    )
}
