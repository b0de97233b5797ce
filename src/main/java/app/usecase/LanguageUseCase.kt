package app.usecase

import app.network.SettingsApi
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * Whether a UI string set exists for the language code (its language row has support_lang_set).
 */
class LanguageUseCase(
    private val repository: SettingsApi
) : SuspendUseCase<LanguageUseCase.LanguageParams, DomainTypeModel<Boolean>>() {

    override suspend fun execute(params: LanguageParams): DomainTypeModel<Boolean> {
        return repository.existsName(params.code)
    }

    data class LanguageParams(val code: String)
}
