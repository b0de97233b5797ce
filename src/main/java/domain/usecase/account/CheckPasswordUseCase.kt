/*
 * Use case that passes the single password in CheckPasswordParams to repository.deleteText and
 * returns its DefaultDialogConfig unchanged. The parameters are a plain data holder.
 */
package domain.usecase.account

import app.network.TextApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class CheckPasswordUseCase(
    private val repository: TextApi
) :
    SuspendUseCase<CheckPasswordUseCase.CheckPasswordParams, DefaultDialogConfig>() {

    override suspend fun execute(param: CheckPasswordParams): DefaultDialogConfig {
        return repository.deleteText(param!!.password)
    }

    data class CheckPasswordParams(
        val password: String
    )
}
