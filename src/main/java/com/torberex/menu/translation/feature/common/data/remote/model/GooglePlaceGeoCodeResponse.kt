/*
 * Decoded geocode payload; the results list may be empty but its key must exist.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlaceGeoCodeResponse(
    val results: List<GeocodeResult>
)
