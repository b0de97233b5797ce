/*
 * Use case that unwraps the string map held in Params and hands it as-is to repository.syncTexts,
 * returning that call's DefaultDialogConfig. The map's keys and values are not inspected here.
 */
package domain.usecase.account

import app.network.TextApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class UpdateSettingsUseCase(
    private val repository: TextApi
) :
    SuspendUseCase<UpdateSettingsUseCase.Params, DefaultDialogConfig>() {
    override suspend fun execute(param: Params): DefaultDialogConfig {
        val request = param!!.param
        return repository.syncTexts(request)
    }

    data class Params(
        val param: Map<String, String>
    )
}
