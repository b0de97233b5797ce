package menu.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of PUT qr-place/places/{placeId}/info. Same keys as AddPlacePayload; the location is sent
 * flat as `x` / `y`; a null field is sent as null.
 */
@Serializable
data class PlaceInfoRequest(
    val title: String?,
    @SerialName("address") val address: String?,
    @SerialName("address2") val addrDetail: String?,
    @SerialName("x") val lat: Double?,
    @SerialName("y") val lon: Double?,
    @SerialName("image_url") val imgUrl: String?,
    @SerialName("image_width") val imgWidth: Int?,
    @SerialName("image_height") val imgHeight: Int?,
)
