/*
 * Holds one decoded geocoding result: the "formatted_address" text and its list of type strings.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeocodeResult(
    @SerialName("formatted_address")
    val formattedAddress: String,
    val types: List<String>
)
