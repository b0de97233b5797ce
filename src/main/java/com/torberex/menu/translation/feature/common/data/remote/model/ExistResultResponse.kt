/*
 * Decodes a JSON object whose "exists" flag becomes isExist; a missing key decodes as false.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExistResultResponse(
    @SerialName("exists")
    val isExist: Boolean = false,
)
