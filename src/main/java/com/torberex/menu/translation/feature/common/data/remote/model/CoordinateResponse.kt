/*
 * Decodes a JSON point whose x and y keys both become required Float values.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoordinateResponse(
    @SerialName("x")
    val x: Float,
    @SerialName("y")
    val y: Float,
)
