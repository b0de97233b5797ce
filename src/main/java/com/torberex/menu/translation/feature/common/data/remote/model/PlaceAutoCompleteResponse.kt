/*
 * Decodes the predictions array of an autocomplete reply into Prediction objects.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PlaceAutoCompleteResponse(
    val predictions: List<Prediction>,
)
