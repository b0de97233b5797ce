/*
 * Maps one notification JSON object onto Kotlin properties; date stays an unparsed string and
 * acked an integer, as sent.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationResponse(
    @SerialName("noti_id")
    val id: Long,
    @SerialName("noti_type")
    val type: Int,
    val message: String,
    @SerialName("create_date")
    val date: String,
    val acked: Int,
)
