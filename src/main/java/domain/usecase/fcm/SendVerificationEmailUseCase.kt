package domain.usecase.fcm

import app.network.TextApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * Asks the server to send the address verification mail again.
 */
class SendVerificationEmailUseCase(
    private val repository: TextApi
) : SuspendUseCase<Unit, DefaultDialogConfig>() {

    override suspend fun execute(params: Unit): DefaultDialogConfig {
        return repository.clearAll()
    }
}
