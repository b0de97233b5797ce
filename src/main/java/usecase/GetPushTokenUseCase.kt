/*
 * Passes straight through to SettingsRepository.getPushToken and returns its
 * DomainTypeModel<String> unchanged; the call needs no input, so params is Unit.
 */
package usecase

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import domain.SettingsRepository

/**
 * The push token stored when it was last registered.
 */
class GetPushTokenUseCase(
    private val repository: SettingsRepository
) : SuspendUseCase<Unit, DomainTypeModel<String>>() {

    override suspend fun execute(params: Unit): DomainTypeModel<String> {
        return repository.getPushToken()
    }
}
