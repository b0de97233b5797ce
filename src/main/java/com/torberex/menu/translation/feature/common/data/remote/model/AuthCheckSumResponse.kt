/*
 * Wraps the single checksum string decoded from a JSON object's checksum key.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthCheckSumResponse(
    @SerialName("checksum")
    val checksum: String,
)
