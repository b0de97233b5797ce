/*
 * Runs as a suspend use case with no input (Unit) and returns, unchanged, the DefaultDialogConfig
 * that the repository's clearCache call produces.
 */
package notification

import app.network.NotificationApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * Marks every notification as read (POST notifications/all).
 */
class PostNotificationReadAllUseCase(
    private val repository: NotificationApi
) : SuspendUseCase<Unit, DefaultDialogConfig>() {

    override suspend fun execute(params: Unit): DefaultDialogConfig {
        return repository.clearCache()
    }
}
