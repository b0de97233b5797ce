/*
 * Deserializes the allow_qr_push JSON key into a string flag via kotlinx.serialization.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationPushStatus(
    @SerialName("allow_qr_push")
    val allowQrPush: String
)
