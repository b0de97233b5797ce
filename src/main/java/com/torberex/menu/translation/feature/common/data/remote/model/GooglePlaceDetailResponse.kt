/*
 * Decoded place-detail payload, in which the single result field must be present.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlaceDetailResponse(
    val result: Result
)
