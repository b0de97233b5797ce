/*
 * Holds the notification screen's immutable state: a refresh flag and the mapped list, with an
 * unread check.
 */
package com.torberex.menu.translation.feature.notification.presentation

import com.torberex.menu.translation.core.mvi.MviState
import notification.model.NotificationUiModel

data class NotificationListState(
    val isRefreshing: Boolean = false,
    val notificationList: List<NotificationUiModel> = listOf()
) : MviState {
    fun hasUnread() = notificationList.any { !it.isRead }
}
