/*
 * Lets the user pick a place on a Google map and hands it back to an earlier screen. initView
 * turns button taps into intents for the view model and asks the map fragment for its map
 * asynchronously, so googleMap stays unset until that callback runs. render shows the selected
 * address and, once the map exists, recenters it through showLocation. When the view model emits
 * SetResult, onEvent packs the location under the "searchAddressResult" key and pops back to the
 * screen named in the navigation arguments.
 */
package com.torberex.menu.translation.feature.common.presentation.map

import android.annotation.SuppressLint
import android.os.RemoteException
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.databinding.FragmentPlaceMapBinding
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.measurement.internal.x_2
import app.media.MapHelper.createMarkerIcon
import w6.AppUtils
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.mvi.MviIntent

class PlaceMap : BasePlaceMapFragment<FragmentPlaceMapBinding, MviIntent, PlaceMapState, MviEvent>(FragmentPlaceMapBinding::inflate) {

    val args: PlaceMapArgs by navArgs()
    private val placeMapViewModel: PlaceMapViewModel by viewModels()
    /**
     * Set only after the map loads; render checks isInitialized before use, but showLocation
     * assumes it is already set.
     */
    lateinit var googleMap: GoogleMap

    /**
     * Built on first use because it needs a context, which requireContext only gives while the
     * fragment is attached.
     */
    private val markerIcon: BitmapDescriptor by lazy {
        createMarkerIcon(requireContext())
    }

    override fun getViewModel(): MVIViewModel<MviIntent, PlaceMapState, MviEvent> = placeMapViewModel

    override fun onEvent(event: MviEvent) {
        // The cast throws ClassCastException for any event that is not a PlaceMapEffect.
        with(event as PlaceMapEffect) {
            when (this) {
                is PlaceMapEffect.SetResult -> {
                    x_2.f0(
                        this@PlaceMap,
                        "searchAddressResult",
                        AppUtils.bundleOf(
                            "data" to locationInfo
                        )
                    )
                    popBackStackTo(this@PlaceMap, args.previousScreenId, false)
                }
            }
        }
    }

    override fun render(state: PlaceMapState) {
        with(state) {
            bind {
                val locationSelection = this@with.locationSelection
                if (locationSelection is LocationSelection.Selected) {
                    tvAddress.setText(locationSelection.locationInfo.address)
                    // render can run before the map callback; then only the address text updates
                    // and the camera is not moved.
                    if (this@PlaceMap::googleMap.isInitialized) {
                        showLocation(locationSelection.locationInfo.latLng)
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        bind {
            btnSelect.text = LangSet.get("select")
            btnSelect.setOnClickListener {
                this@PlaceMap.sendIntent(PlaceMapIntent.Confirm)
            }
            btnMyLocation.setOnClickListener {
                this@PlaceMap.sendIntent(PlaceMapIntent.CurrentLocation)
            }
            tvTouchDescription.setText(LangSet.get("src_adrs_loca_hint_and"))

            // Hides the hint once a touch on the map ends; nothing here shows it again.
            touchableWrapper.setupTouchAction { event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    layoutTouchDescription.visibility = View.GONE
                }
            }
        }

        // If no SupportMapFragment sits under R.id.map, the ?. call skips getMapAsync and
        // googleMap is never set.
        val smf = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        smf?.getMapAsync(MapReadyCallback(this))
    }

    fun showLocation(
        latLng: LatLng
    ) {
        // Reports the point to the view model before moving the camera, so the state follows every
        // recenter.
        this@PlaceMap.sendIntent(PlaceMapIntent.MapClicked(latLng))
        // Keep the current zoom when it is closer than the default level 17
        val currentZoom = try {
            googleMap.cameraPosition
        } catch (e: RemoteException) {
            // Wraps the checked RemoteException in an unchecked RuntimeRemoteException, so map
            // failures reach the caller instead of being handled here; the same pattern guards
            // each map call below.
            throw RuntimeRemoteException(e)
        }.zoom
        // Example: at zoom 19 the camera keeps 19; at zoom 12, or exactly 17, it uses 17. The kept
        // value comes from a second read of the camera position.
        val curZoom =
            if (currentZoom > 17f) {
                try {
                    googleMap.cameraPosition
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }.zoom
            } else 17f
        val cu = CameraUpdateFactory.newLatLngZoom(
            latLng,
            curZoom
        )
        try {
            googleMap.moveCamera(cu)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        try {
            // Removes every earlier marker and overlay, so only the new marker is left.
            googleMap.clear()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        val markerOptions = MarkerOptions().apply {
            position(latLng)
            icon(markerIcon)
        }
        try {
            googleMap.addMarker(markerOptions)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
}
