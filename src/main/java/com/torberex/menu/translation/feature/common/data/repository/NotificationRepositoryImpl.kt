package com.torberex.menu.translation.feature.common.data.repository

import app.data.Notification
import app.network.NotificationRepository
import app.remote.NotificationApi
import app.util.AppUtils
import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.core.DomainUnitModel
import com.torberex.menu.translation.feature.common.domain.model.NotificationType

class NotificationRepositoryImpl(
    private val api: NotificationApi
) : NotificationRepository {

    override suspend fun getUnReadCount(): DomainTypeModel<Int> {
        val output = api.getNewNotificationCount()
        return DomainTypeModel(output)
    }

    override suspend fun getAll(): DomainListModel<Notification> {
        val output = api.getNotifications("y", "QR")
        return DomainListModel(output.map {
            Notification(
                notiId = it.notiId,
                type = NotificationType.values().find { type -> type.code == it.notiType }
                    ?: NotificationType.UNDEFINED,
                content = it.message,
                receiveDate = AppUtils.toTimeMillis(it.createDate),
                isRead = it.acked > 0
            )
        })
    }

    /**
     * API errors propagate; DomainUnitModel is returned only once the call completes.
     */
    override suspend fun postRead(id: Long): DomainUnitModel {
        api.readNotification(id, "QR")
        return DomainUnitModel
    }

    override suspend fun postReadAll(): DomainUnitModel {
        api.readAllNotifications("QR")
        return DomainUnitModel
    }
}
