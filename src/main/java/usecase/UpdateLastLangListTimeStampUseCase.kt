/*
 * Stores a caller's language-list time stamp through SettingsRepository and answers every call
 * with the same DefaultDialogConfig, not a result of the write.
 */
package usecase

import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import domain.SettingsRepository

class UpdateLastLangListTimeStampUseCase(
    private val repository: SettingsRepository
) : SuspendUseCase<UpdateLastLangListTimeStampUseCase.Params, DefaultDialogConfig>() {

    override suspend fun execute(params: Params): DefaultDialogConfig {
        repository.updateLastLangListTimeStamp(params.timeStamp)
        return DefaultDialogConfig
    }

    @JvmInline
    value class Params(val timeStamp: Long)
}
