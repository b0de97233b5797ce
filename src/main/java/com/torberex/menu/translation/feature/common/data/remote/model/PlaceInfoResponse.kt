/*
 * Carries a place's title, two address lines and language id as decoded from the server's
 * place_info object.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaceInfoResponse(
    @SerialName("place_info_id")
    val id: Long,
    val title: String,
    val address: String,
    @SerialName("address2")
    val addressDetail: String,
    @SerialName("lang_id")
    val langId: Int
)
