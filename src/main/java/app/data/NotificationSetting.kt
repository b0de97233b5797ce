package app.data

import com.torberex.menu.translation.core.DialogConfig

/**
 * The user's push setting for QR notifications (allow_qr_push).
 */
data class NotificationSetting(
    val isAllowedQrNotify: Boolean
) : DialogConfig
