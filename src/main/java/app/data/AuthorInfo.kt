package app.data

import com.torberex.menu.translation.core.DialogConfig

/**
 * A place's position as latitude and longitude, as picked on the map or read from the device.
 */
data class AuthorInfo(
    val latitude: Double,
    val longitude: Double
) : DialogConfig
