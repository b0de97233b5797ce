/*
 * Serializable menu item sent with a new place; SerialName maps the image properties to snake_case
 * JSON keys.
 */
package menu.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AddMenuPayload(
    val priority: Int,
    @SerialName("image_url") val imageUrl: String,
    @SerialName("image_width") val imageWidth: Int,
    @SerialName("image_height") val imageHeight: Int,
)
