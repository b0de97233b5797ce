/*
 * Reads the stored language-set time stamp through SettingsRepository and returns the repository's
 * DomainTypeModel<Long> as is, with Unit as its input.
 */
package setting

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import domain.SettingsRepository

class GetLastLangSetTimeStampUseCase(
    private val repository: SettingsRepository
) : SuspendUseCase<Unit, DomainTypeModel<Long>>() {

    override suspend fun execute(params: Unit): DomainTypeModel<Long> {
        return repository.getLastLangSetTimeStamp()
    }
}
