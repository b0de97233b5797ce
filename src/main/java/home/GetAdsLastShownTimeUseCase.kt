package home

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import domain.SettingsRepository

/**
 * When the ads dialog was last shown (epoch millis, 0 when never).
 */
class GetAdsLastShownTimeUseCase(
    private val repository: SettingsRepository
) : SuspendUseCase<Unit, DomainTypeModel<Long>>() {

    override suspend fun execute(params: Unit): DomainTypeModel<Long> {
        return repository.observeUserId()
    }
}
