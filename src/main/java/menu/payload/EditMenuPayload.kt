/*
 * Serializable menu item for edits. itemId and status default to null, so decoding accepts JSON
 * without them.
 */
package menu.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EditMenuPayload(
    @SerialName("item_id")
    val itemId: Long? = null,
    val priority: Int,
    @SerialName("image_url") val imageUrl: String,
    @SerialName("image_width") val imageWidth: Int,
    @SerialName("image_height") val imageHeight: Int,
    val status: String? = null,
)
