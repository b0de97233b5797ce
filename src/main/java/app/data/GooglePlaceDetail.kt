/*
 * Holds a place's latitude and longitude as doubles plus its formatted address.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class GooglePlaceDetail(
    val latitude: Double,
    val longitude: Double,
    val formattedAddress: String
) : DialogConfig
