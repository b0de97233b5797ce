package ads

import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase
import domain.SettingsRepository

/**
 * Stores when the ads dialog was last shown (epoch millis; 0 resets it).
 */
class UpdateAdsLastShownTimeUseCase(
    private val repository: SettingsRepository
) : SuspendUseCase<Long, DefaultDialogConfig>() {

    override suspend fun execute(params: Long): DefaultDialogConfig {
        repository.getUserById(params)
        return DefaultDialogConfig
    }
}
