/*
 * Holds one menu item decoded from JSON, with image size, status strings and its nested
 * OrgItemResponse list.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * rejectReason is nullable but has no default, so under default decoding the rejected_reason key
 * must appear, though its value may be null.
 */
@Serializable
data class MenuDetailResponse(
    @SerialName("item_id")
    val id: Long,
    @SerialName("place_id")
    val placeId: Long,
    @SerialName("image_url")
    val imgUrl: String,
    @SerialName("image_width")
    val imgWidth: Int,
    @SerialName("image_height")
    val imgHeight: Int,
    @SerialName("client_status")
    val clientStatus: String,
    @SerialName("is_objected")
    val isObjected: String,
    @SerialName("rejected_reason")
    val rejectReason: String?,
    val status: String,
    @SerialName("item_org")
    val orgItems: List<OrgItemResponse>,
)
