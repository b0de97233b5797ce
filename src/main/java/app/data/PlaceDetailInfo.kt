/*
 * Holds the data shown for one place: an image URL with its width and height, name, address,
 * coordinates, web and QR image URLs, an origin language, destination languages and its menus.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.core.Language

data class PlaceDetailInfo(
    val placeId: Long,
    val placeImgUrl: String,
    val placeImgWidth: Int,
    val placeImgHeight: Int,
    val placeName: String,
    val address: String,
    val addressDetail: String,
    val latitude: Double,
    val longitude: Double,
    val webUrl: String,
    val qrImageUrl: String,
    val origin: Language,
    val destinations: List<Language>,
    val menuList: List<MenuDetail>,
    val isWebUrlAccessible: Boolean
) : DialogConfig
