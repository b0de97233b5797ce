package com.torberex.menu.translation.feature.common.data.remote.model

import app.data.MenuDetail
import app.data.PlaceDetailInfo
import app.storage.LanguageDao

/**
 * Suspends for the language lookups. Throws if placeLangPair is empty or if any language id is
 * missing from languageDao.
 */
suspend fun PlaceDetailResponse.toDomainModel(languageDao: LanguageDao): PlaceDetailInfo {
    // Only the first place image is used; without one, the URL is empty and the sizes are -1. The
    // main language is the first pair's source; the available languages are every pair's
    // destination, in order.
    return PlaceDetailInfo(
        placeId = placeId,
        placeImgUrl = placeImage.firstOrNull()?.imgUrl ?: "",
        placeImgWidth = placeImage.firstOrNull()?.width ?: -1,
        placeImgHeight = placeImage.firstOrNull()?.height ?: -1,
        title = placeInfo.title,
        address = placeInfo.address,
        addressDetail = placeInfo.addressDetail,
        latitude = location.latitude,
        longitude = location.longitude,
        webUrl = webUrl ?: "",
        qrImageUrl = qrImageUrl ?: "",
        mainLanguage = requireNotNull(languageDao.getLanguageById(placeLangPair[0].srcLangId)) { "languageId does not exist.." }.toLanguage(),
        availableLanguages = placeLangPair.map { requireNotNull(languageDao.getLanguageById(it.dstLangId)) { "languageId does not exist.." }.toLanguage() },
        menus = menu.map { response ->
            MenuDetail(
                id = response.itemId,
                imageUrl = response.imageUrl,
                imageWidth = response.imageWidth,
                imageHeight = response.imageHeight,
                isEnabled = response.status.contains("N") || response.clientStatus.contains("R"),
                state = response.clientStatus.toMenuStatus(),
                thumbnailUrl = response.thumbnailUrl,
                isPopular = response.status.contains("Y")
            )
        },
        isAccessible = isAccessible
    )
}
