/*
 * Decodes a coordinate pair whose serialized keys x and y map to latitude and longitude.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationResponse(
    @SerialName("x")
    val latitude: Double,
    @SerialName("y")
    val longitude: Double
)
