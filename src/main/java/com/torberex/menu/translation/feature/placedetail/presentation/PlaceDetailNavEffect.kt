/*
 * One-shot navigation events emitted from place detail; each data class carries exactly what its
 * destination needs, and the three object cases carry nothing.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.common.presentation.PlaceInfoBundle

sealed interface PlaceDetailNavEffect : MviEvent {
    object NavToHome: PlaceDetailNavEffect
    object NavBack : PlaceDetailNavEffect
    object NavToSettings : PlaceDetailNavEffect
    data class NavToMenuDetail(val placeId: Long, val menuId: Long) : PlaceDetailNavEffect
    /**
     * Takes the same PlaceInfoBundle payload that ActionPlaceDetailToSimpleMap passes on.
     */
    data class NavToMap(val bundle: PlaceInfoBundle) : PlaceDetailNavEffect
    /**
     * Its fields match the two constructor parameters of ActionPlaceDetailToQrCode.
     */
    data class NavToQrCode(val qrCodeImgUrl: String, val webUrl: String) : PlaceDetailNavEffect
    data class NavToEditPlace(val placeId: Long) : PlaceDetailNavEffect
    data class NavToEditLanguage(val placeId: Long) : PlaceDetailNavEffect
    data class NavToEditMenu(val placeId: Long) : PlaceDetailNavEffect
    data class OpenUrl(val targetUrl: String) : PlaceDetailNavEffect
    data class NavToLinkUrl(val url: String) : PlaceDetailNavEffect
}
