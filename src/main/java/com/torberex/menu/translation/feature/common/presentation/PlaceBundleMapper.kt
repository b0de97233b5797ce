package com.torberex.menu.translation.feature.common.presentation

import app.data.PlaceDetailInfo
import com.torberex.menu.translation.core.Language
import com.torberex.menu.translation.core.LanguageUiModel

fun Language.toLanguageUiModel(): LanguageUiModel = LanguageUiModel(
    id = id,
    name = name,
    code = code,
    origin = origin,
    local = local
)

fun LanguageUiModel.toLanguage(): Language = Language(
    id = id,
    name = name,
    code = code,
    origin = origin,
    local = local
)

/**
 * The place part of a loaded place detail.
 */
fun PlaceDetailInfo.toPlaceInfoBundle(): PlaceInfoBundle = PlaceInfoBundle(
    id = placeId,
    imageUrl = placeImgUrl,
    imageWidth = placeImgWidth,
    imageHeight = placeImgHeight,
    placeName = placeName,
    address = address,
    addressDetail = addressDetail,
    latitude = latitude,
    longitude = longitude,
    isWebUrlAccessible = isWebUrlAccessible
)

/**
 * The place and language parts of a loaded place detail, for the screens that pass a place on.
 */
fun PlaceDetailInfo.toPlaceBundle(): PlaceBundle = PlaceBundle(
    placeInfo = toPlaceInfoBundle(),
    placeLanguage = PlaceLanguageBundle(
        placeId = placeId,
        source = origin.toLanguageUiModel(),
        destinationList = destinations.map { it.toLanguageUiModel() }
    )
)
