package notification

import app.network.NotificationApi
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * How many notifications are unread (GET notifications/new-count); shown as the badge count.
 */
class GetUnReadNotificationCountUseCase(
    private val repository: NotificationApi
) : SuspendUseCase<Unit, DomainTypeModel<Int>>() {

    override suspend fun execute(params: Unit): DomainTypeModel<Int> {
        return repository.countUnread()
    }
}
