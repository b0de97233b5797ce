package com.torberex.menu.translation.feature.common.data.remote.model

import app.data.MenuDetail
import app.data.PlaceDetailInfo
import app.storage.LanguageDao
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server's client_status is the status name (Review, Translating, Complete, Rejected); anything
 * else is None.
 */
fun String.toMenuStatus(): MenuStatus =
    MenuStatus.values().firstOrNull { it.name.equals(this, ignoreCase = true) } ?: MenuStatus.None

/**
 * Throws if placeLangPair is empty or if the DAO returns null for any source or destination
 * language id, so every id in the pair list must already be stored locally.
 */
suspend fun PlaceDetailResponse.toDomainModel(languageDao: LanguageDao): PlaceDetailInfo {
    // Only the first place image is used; with none, the URL becomes empty and width and height
    // become -1. Origin comes from the first pair's source id, destinations from every pair's
    // destination id, with duplicates kept. For a menu with status "Y" and clientStatus
    // "Complete", hasEnabled is true, isPrivate is false and status is Complete; a status
    // containing "N" alone makes it private.
    return PlaceDetailInfo(
        placeId = placeId,
        placeImgUrl = placeImage.firstOrNull()?.imgUrl ?: "",
        placeImgWidth = placeImage.firstOrNull()?.width ?: -1,
        placeImgHeight = placeImage.firstOrNull()?.height ?: -1,
        placeName = placeInfo.title,
        address = placeInfo.address,
        addressDetail = placeInfo.addressDetail,
        latitude = location.latitude,
        longitude = location.longitude,
        webUrl = webUrl ?: "",
        qrImageUrl = qrImageUrl ?: "",
        origin = requireNotNull(languageDao.getLanguageById(placeLangPair[0].srcLangId)) { "languageId does not exist.." }.toLanguage(),
        destinations = placeLangPair.map { requireNotNull(languageDao.getLanguageById(it.dstLangId)) { "languageId does not exist.." }.toLanguage() },
        menuList = menu.map { response ->
            MenuDetail(
                id = response.id,
                imageUrl = response.imageUrl,
                imageWidth = response.imageWidth,
                imageHeight = response.imageHeight,
                isPrivate = response.status.contains("N") || response.clientStatus.contains("R"),
                status = response.clientStatus.toMenuStatus(),
                thumbnailUrl = response.thumbnailUrl,
                hasEnabled = response.status.contains("Y")
            )
        },
        isWebUrlAccessible = isAccessible
    )
}

@Serializable
data class PlaceDetailResponse(
    @SerialName("place_id")
    val placeId: Long,
    @SerialName("qr_url")
    val webUrl: String? = null,
    @SerialName("qr_code_url")
    val qrImageUrl: String? = null,
    @SerialName("location")
    val location: LocationResponse,
    @SerialName("client_status")
    val clientStatus: String,
    @SerialName("item_objected_cnt")
    val itemObjectedCount: Int,
    @SerialName("place_info")
    val placeInfo: PlaceInfoResponse,
    @SerialName("place_image")
    val placeImage: List<PlaceImageResponse>,
    @SerialName("place_lang_pair")
    val placeLangPair: List<LangPairResponse>,
    @SerialName("item")
    val menu: List<MenuResponse>,
    @SerialName("is_accessible")
    val isAccessible: Boolean
)
