/*
 * A plain latitude and longitude pair whose property names are also its serialized keys.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val lat: Double,
    val lng: Double
)
