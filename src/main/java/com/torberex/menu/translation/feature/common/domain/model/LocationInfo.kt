/*
 * Parcelable pairing of a map coordinate with its address text, so both can travel in bundles.
 */
package com.torberex.menu.translation.feature.common.domain.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationInfo(
    val latLng: LatLng,
    val address: String,
) : Parcelable
