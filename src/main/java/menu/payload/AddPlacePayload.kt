/*
 * Serializable body for creating a place, with addresses, language pairs, location and menu items;
 * SerialName gives the JSON keys, and menuItemList is read and written as items.
 */
package menu.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddPlacePayload(
    @SerialName("image_url") val imageUrl: String,
    @SerialName("image_width") val imageWidth: Int,
    @SerialName("image_height") val imageHeight: Int,
    val title: String,
    @SerialName("address") val address: String,
    @SerialName("address2") val address2: String,
    @SerialName("place_lang_pair") val placeLanguagePair: List<LangPairPayload>,
    val location: LocationPayload,
    @SerialName("items") val menuItemList: List<AddMenuPayload>,
)
