/*
 * One notification row for display; the date may be null, and isRead is a plain flag.
 */
package notification.model

data class NotificationUiModel(
    val id: Long,
    val message: String,
    val date: String?,
    val isRead: Boolean,
)
