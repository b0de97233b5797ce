package app.place

import com.google.android.gms.maps.model.LatLng

/**
 * Sealed, so a when over actions must cover Map, the only case.
 */
sealed interface MapUiAction {
    data class MapLatLng(
        val latLng: LatLng
    ) : MapUiAction
}
