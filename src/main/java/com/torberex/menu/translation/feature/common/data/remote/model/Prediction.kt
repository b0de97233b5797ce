/*
 * Decodes a prediction entry from JSON; description is required, while a missing place_id leaves
 * placeId null.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Prediction(
    @SerialName("place_id")
    val placeId: String? = null,
    @SerialName("description")
    val description: String
)
