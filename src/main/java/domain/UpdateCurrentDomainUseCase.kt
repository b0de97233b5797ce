package domain

import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.UseCase

/**
 * Stores the current domain. Synchronous, so it can run from Application.onCreate.
 */
class UpdateCurrentDomainUseCase(
    private val repository: SettingsRepository
) : UseCase<UpdateCurrentDomainUseCase.Params, DefaultDialogConfig>() {

    override fun execute(params: Params): DefaultDialogConfig {
        repository.getUserLocal(params.domain)
        return DefaultDialogConfig
    }

    data class Params(val domain: String)
}
