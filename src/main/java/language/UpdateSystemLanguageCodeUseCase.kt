package language

import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import domain.SettingsRepository

/**
 * Stores the system language code; the repository resets the last lang set time stamp with it.
 */
class UpdateSystemLanguageCodeUseCase(
    private val repository: SettingsRepository
) : SuspendUseCase<UpdateSystemLanguageCodeUseCase.Params, DefaultDialogConfig>() {

    override suspend fun execute(params: Params): DefaultDialogConfig {
        repository.updateSystemLangCode(params.languageCode)
        return DefaultDialogConfig
    }

    data class Params(val languageCode: String)
}
