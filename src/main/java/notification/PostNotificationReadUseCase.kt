/*
 * Passes a single notification id to the repository's markRead and returns its DefaultDialogConfig
 * result unchanged.
 */
package notification

import app.network.NotificationApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * Marks one notification as read (POST notifications/{id}).
 */
class PostNotificationReadUseCase(
    private val repository: NotificationApi
) : SuspendUseCase<PostNotificationReadUseCase.PostNotificationReadParams, DefaultDialogConfig>() {

    override suspend fun execute(params: PostNotificationReadParams): DefaultDialogConfig {
        return repository.markRead(params.notificationId)
    }

    /**
     * Wraps the id a caller supplies to execute; as a data class, two params holding the same Long
     * compare equal.
     */
    data class PostNotificationReadParams(val notificationId: Long)
}
