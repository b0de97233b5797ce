/*
 * User actions on the map picker: ask for the device location, confirm the current pick, or tap a
 * point.
 */
package com.torberex.menu.translation.feature.common.presentation.map

import com.torberex.menu.translation.core.mvi.MviIntent
import com.google.android.gms.maps.model.LatLng

sealed interface PlaceMapIntent : MviIntent {
    object CurrentLocation : PlaceMapIntent
    object Confirm : PlaceMapIntent
    data class MapClicked(val latLng: LatLng) : PlaceMapIntent
}
