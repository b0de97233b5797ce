package language

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import domain.SettingsRepository

/**
 * True when the given code differs from the system language code stored on this device.
 */
class CheckSystemLanguageUpdatedUseCase(
    private val repository: SettingsRepository
) : SuspendUseCase<CheckSystemLanguageUpdatedUseCase.Params, DomainTypeModel<Boolean>>() {

    override suspend fun execute(params: Params): DomainTypeModel<Boolean> {
        return repository.checkRequireSystemLanguageUpdate(params.systemLanguageCode)
    }

    data class Params(val systemLanguageCode: String)
}
