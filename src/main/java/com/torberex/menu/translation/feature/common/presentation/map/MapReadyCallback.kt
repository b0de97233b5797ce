/*
 * Connects a ready GoogleMap to the PlaceMap screen. It stores the map, sends each tap as a
 * MapClicked intent and applies the MapHelper settings. When both the coarse and fine location
 * permissions are granted, it turns on the my-location layer and requests the current location. It
 * shows the position requested in the navigation arguments whether or not those permissions are
 * granted.
 */
package com.torberex.menu.translation.feature.common.presentation.map

import android.Manifest
import com.torberex.menu.translation.feature.common.ext.PermissionUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import app.media.MapHelper

class MapReadyCallback(private val map: PlaceMap) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        map.googleMap = googleMap
        googleMap.setOnMapClickListener {
            map.sendIntent(PlaceMapIntent.MapClicked(it))
        }
        MapHelper.setupMapSettings(googleMap)
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (PermissionUtils.hasAllPermissions(map.requireContext(), permissions)) {
            googleMap.isMyLocationEnabled = true
            map.sendIntent(PlaceMapIntent.CurrentLocation)
        }

        val requestLocation = map.args.request
        map.showLocation(requestLocation)
    }
}
