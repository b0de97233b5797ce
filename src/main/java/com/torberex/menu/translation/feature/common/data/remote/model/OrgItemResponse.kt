/*
 * Deserializes one org item, decoding each coordinates element as CoordinateResponse and each
 * item_tr element as TrItemResponse; is_objected stays a raw string.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrgItemResponse(
    @SerialName("item_org_id")
    val orgItemId: Long,
    @SerialName("lang_id")
    val langId: Int,
    val content: String,
    @SerialName("coordinates")
    val coordinates: List<CoordinateResponse>,
    @SerialName("item_tr")
    val trItems: List<TrItemResponse>,
    @SerialName("is_objected")
    val isObjected: String,
)
