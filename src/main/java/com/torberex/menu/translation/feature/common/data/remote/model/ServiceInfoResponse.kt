/*
 * Decodes a service info reply, reading its "timestamp" object into a TimeStampResponse.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServiceInfoResponse(
    @SerialName("timestamp")
    val timeStamp: TimeStampResponse
)
