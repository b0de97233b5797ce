package language

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import domain.SettingsRepository

/**
 * The stored system language code (the device locale when none was stored).
 */
class GetSystemLanguageCodeUseCase(
    private val repository: SettingsRepository
) : SuspendUseCase<Unit, DomainTypeModel<String>>() {

    override suspend fun execute(params: Unit): DomainTypeModel<String> {
        return repository.getSystemLangCode()
    }
}
