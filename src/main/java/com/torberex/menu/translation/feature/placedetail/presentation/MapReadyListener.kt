/*
 * Runs when the Google map is ready: applies MapHelper's settings, centres the camera on the
 * latitude and longitude from simpleMap's navigation arguments, and adds one marker there with
 * simpleMap's marker icon.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.media.MapHelper

class MapReadyListener(private val simpleMap: SimpleMap) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        MapHelper.setupMapSettings(googleMap)
        val latLng = LatLng(
            simpleMap.navArgs.bundle.latitude,
            simpleMap.navArgs.bundle.longitude
        )
        // moveCamera jumps straight to zoom level 17 without animating.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))

        val markerOptions = MarkerOptions()

        markerOptions.position(latLng)
        markerOptions.icon(simpleMap.markerIcon)

        googleMap.addMarker(markerOptions)
    }
}
