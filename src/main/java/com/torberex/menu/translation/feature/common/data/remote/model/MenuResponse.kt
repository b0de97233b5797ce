/*
 * Holds a summary of a menu item decoded from JSON, with full image, size, status and thumbnail
 * fields.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present; status is the only one matched by its
 * property name.
 */
@Serializable
data class MenuResponse(
    @SerialName("item_id")
    val id: Long,
    @SerialName("image_url")
    val imageUrl: String,
    @SerialName("image_width")
    val imageWidth: Int,
    @SerialName("image_height")
    val imageHeight: Int,
    val status: String,
    @SerialName("client_status")
    val clientStatus: String,
    @SerialName("thumbnail_image_url")
    val thumbnailUrl: String
)
