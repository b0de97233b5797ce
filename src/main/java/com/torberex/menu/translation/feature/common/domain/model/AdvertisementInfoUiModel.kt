/*
 * Parcelable holder of one advertisement's image type, start and end image URLs, target URL and
 * background color string.
 */
package com.torberex.menu.translation.feature.common.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertisementInfoUiModel(
    val imageType: AdvertisementType,
    val startImageUrl: String,
    val endImageUrl: String,
    val targetUrl: String,
    val backgroundColor: String,
) : Parcelable
