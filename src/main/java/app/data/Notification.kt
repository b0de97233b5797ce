/*
 * Carries one notification's type, text, read flag and Long timestamp as an immutable DialogConfig
 * value.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.model.NotificationType

data class Notification(
    val id: Long,
    val type: NotificationType,
    val message: String,
    val timeStamp: Long,
    val isRead: Boolean,
) : DialogConfig
