/*
 * Holds one place suggestion as a string place id plus its description.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class PlaceAutoComplete(
    val placeId: String,
    val description: String,
) : DialogConfig
