/*
 * Stores a caller's language-set time stamp through SettingsRepository and answers every call with
 * the same DefaultDialogConfig, not a result of the write.
 */
package setting

import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import domain.SettingsRepository

class UpdateLastLangSetTimeStampUseCase(
    private val repository: SettingsRepository
) : SuspendUseCase<UpdateLastLangSetTimeStampUseCase.Params, DefaultDialogConfig>() {

    override suspend fun execute(params: Params): DefaultDialogConfig {
        repository.updateLastLangSetTimeStamp(params.timeStamp)
        return DefaultDialogConfig
    }

    @JvmInline
    value class Params(val timeStamp: Long)
}
