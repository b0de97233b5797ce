/*
 * Holds an advertisement decoded from JSON by kotlinx.serialization.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five keys are required, since no property has a default; the content_url key fills
 * targetUrl.
 */
@Serializable
data class AdvertisementInfoResponse(
    @SerialName("image_type")
    val imageType: String,
    @SerialName("start_image_url")
    val startImageUrl: String,
    @SerialName("end_image_url")
    val endImageUrl: String,
    @SerialName("content_url")
    val targetUrl: String,
    @SerialName("background_color")
    val backgroundColor: String,
)
