/*
 * Decodes one place from JSON, including a list of images and a nested info object.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only to_date may be missing, leaving expireDate null; the date stays an unparsed string.
 */
@Serializable
data class PlaceResponse(
    @SerialName("place_id")
    val placeId: Long,
    @SerialName("client_status")
    val clientStatus: String,
    @SerialName("status")
    val status: String,
    @SerialName("place_image")
    val placeImage: List<PlaceImageResponse>,
    @SerialName("place_info")
    val placeInfo: PlaceInfoResponse,
    @SerialName("is_accessible")
    val isAccessible: Boolean,
    @SerialName("to_date")
    val expireDate: String? = null,
    @SerialName("is_expired")
    val isExpired: Boolean,
)
