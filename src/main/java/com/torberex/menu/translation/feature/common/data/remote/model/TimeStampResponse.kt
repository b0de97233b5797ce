/*
 * Decodes a JSON object with two required Long fields, read from the snake_case keys lang_set and
 * lang_list.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeStampResponse(
    @SerialName("lang_set")
    val langSet: Long,
    @SerialName("lang_list")
    val langList: Long
)
