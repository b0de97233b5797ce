package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required, so a missing JSON key fails decoding.
 */
@Serializable
data class PlaceImageResponse(
    @SerialName("place_image_id")
    val id: Long,
    @SerialName("image_url")
    val imgUrl: String,
    @SerialName("image_width")
    val width: Int,
    @SerialName("image_height")
    val height: Int,
    @SerialName("thumbnail_image_url")
    val thumbnailUrl: String
)
