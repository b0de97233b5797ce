/*
 * Maps one place result, turning the keys "formatted_address" and "place_id" into camelCase
 * fields, while the nested geometry object decodes through Geometry.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Result(
    //주소
    @SerialName("formatted_address")
    val formattedAddress: String,
    //위치
    val geometry: Geometry,
    @SerialName("place_id")
    val placeId: String
)
