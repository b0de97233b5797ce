/*
 * Place header data for the detail screen; every field defaults to empty, zero or false, so a
 * default instance holds no place data.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.mvi.MviState

data class PlaceInfoState(
    val name: String = "",
    val imgUrl: String = "",
    val address: String = "",
    val addressDetail: String = "",
    val staticMapUrl: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val webUrl: String = "",
    val qrImageUrl: String = "",
    val isWebUrlAccessible: Boolean = false,
) : MviState
