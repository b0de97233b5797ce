/*
 * Suspending notification operations: unread count, a page of notifications, marking one read by
 * id, and clearing the cache.
 */
package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;
import com.torberex.menu.translation.core.DomainListModel;
import com.torberex.menu.translation.core.DomainTypeModel;
import app.data.Notification

interface NotificationApi {
    suspend fun countUnread(): DomainTypeModel<Int>

    suspend fun fetchPage(): DomainListModel<Notification>

    suspend fun markRead(id: Long): DefaultDialogConfig

    suspend fun clearCache(): DefaultDialogConfig
}
