/*
 * Decodes the JSON object whose "images" array holds advertisement entries into a list of
 * AdvertisementInfoResponse.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdvertisementInfoListResponse(
    @SerialName("images")
    val adImages: List<AdvertisementInfoResponse>
)
