/*
 * Adapts the remote notification API to domain models: the unread count and the notification page
 * are wrapped in DomainTypeModel and DomainListModel, and both read calls return the shared
 * DefaultDialogConfig object once the request completes.
 */
package com.torberex.menu.translation.feature.common.data.repository

import app.data.Notification
import app.remote.NotificationApi
import app.util.AppUtils
import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.model.NotificationType

class NotificationRepositoryImpl(
    private val api: NotificationApi
) : app.network.NotificationApi {

    override suspend fun countUnread(): DomainTypeModel<Int> {
        val output = api.getNewNotificationCount()
        return DomainTypeModel(output)
    }

    override suspend fun fetchPage(): DomainListModel<Notification> {
        val output = api.getNotifications("y", "QR")
        return DomainListModel(output.map {
            // Unknown type codes map to NotificationType.UNDEFINED, any positive acked value
            // counts as read, and the date string goes through AppUtils.toTimeMillis.
            Notification(
                id = it.id,
                type = NotificationType.values().find { type -> type.code == it.type }
                    ?: NotificationType.UNDEFINED,
                message = it.message,
                timeStamp = AppUtils.toTimeMillis(it.date),
                isRead = it.acked > 0
            )
        })
    }

    override suspend fun markRead(id: Long): DefaultDialogConfig {
        api.readNotification(id, "QR")
        return DefaultDialogConfig
    }

    /**
     * Calls the server's read-all endpoint; no local state is touched here.
     */
    override suspend fun clearCache(): DefaultDialogConfig {
        api.readAllNotifications("QR")
        return DefaultDialogConfig
    }
}
