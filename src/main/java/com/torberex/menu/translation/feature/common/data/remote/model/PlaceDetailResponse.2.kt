package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only webUrl and qrImageUrl may be missing from the JSON; every other field has no default, so
 * decoding fails without it. The JSON key "item" fills menu.
 */
@Serializable
data class PlaceDetailResponse(
    @SerialName("place_id")
    val placeId: Long,
    @SerialName("qr_url")
    val webUrl: String? = null,
    @SerialName("qr_code_url")
    val qrImageUrl: String? = null,
    @SerialName("location")
    val location: LocationResponse,
    @SerialName("client_status")
    val clientStatus: String,
    @SerialName("item_objected_cnt")
    val itemObjectedCount: Int,
    @SerialName("place_info")
    val placeInfo: PlaceInfoResponse,
    @SerialName("place_image")
    val placeImage: List<PlaceImageResponse>,
    @SerialName("place_lang_pair")
    val placeLangPair: List<LangPairResponse>,
    @SerialName("item")
    val menu: List<MenuResponse>,
    @SerialName("is_accessible")
    val isAccessible: Boolean
)
