package domain

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.UseCase

/**
 * The stored current domain. Synchronous, so it can run from Application.onCreate.
 */
class GetCurrentDomainUseCase(
    private val repository: SettingsRepository
) : UseCase<Unit, DomainTypeModel<String>>() {

    override fun execute(params: Unit): DomainTypeModel<String> {
        return DomainTypeModel(repository.getToken())
    }
}
