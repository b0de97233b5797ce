package com.torberex.menu.translation.feature.common.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The place part of a place being added or shown: its photo, names, address and position.
 */
@Serializable
@Parcelize
data class PlaceInfoBundle(
    val id: Long = -1L,
    val imageUrl: String = "",
    val imageWidth: Int = 0,
    val imageHeight: Int = 0,
    val placeName: String = "",
    val address: String = "",
    val addressDetail: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isWebUrlAccessible: Boolean = false
) : Parcelable
