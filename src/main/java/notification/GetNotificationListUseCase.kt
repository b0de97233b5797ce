package notification

import app.data.Notification
import app.network.NotificationApi
import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * All notifications of the user, newest first as the server sends them.
 */
class GetNotificationListUseCase(
    private val repository: NotificationApi
) : SuspendUseCase<Unit, DomainListModel<Notification>>() {

    override suspend fun execute(params: Unit): DomainListModel<Notification> {
        return repository.fetchPage()
    }
}
