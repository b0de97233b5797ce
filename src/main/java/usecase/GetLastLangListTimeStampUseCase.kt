/*
 * Reads the stored language-list time stamp through SettingsRepository and returns the
 * repository's DomainTypeModel<Long> as is, with Unit as its input.
 */
package usecase

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import domain.SettingsRepository

class GetLastLangListTimeStampUseCase(
    private val repository: SettingsRepository
) : SuspendUseCase<Unit, DomainTypeModel<Long>>() {

    override suspend fun execute(params: Unit): DomainTypeModel<Long> {
        return repository.getLastLangListTimeStamp()
    }
}
