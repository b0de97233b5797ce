/*
 * Decodes one JSON item holding an id, a numeric language id, the text content and lang_org; all
 * four keys are required.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrItemResponse(
    @SerialName("item_tr_id")
    val trItemId: Long,
    @SerialName("lang_id")
    val langId: Int,
    @SerialName("content")
    val content: String,
    @SerialName("lang_org")
    val langOrg: String
)
