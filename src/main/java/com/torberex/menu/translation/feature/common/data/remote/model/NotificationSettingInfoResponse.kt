/*
 * Wraps the push status under the JSON key common.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSettingInfoResponse(
    val common: NotificationPushStatus
)
