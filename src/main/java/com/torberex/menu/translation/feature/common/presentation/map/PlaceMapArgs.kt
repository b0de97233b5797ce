/*
 * Holds the map screen's navigation arguments and rebuilds them from a Bundle. Both keys are
 * required. fromBundle throws IllegalArgumentException when previous_screen_id or request is
 * missing, or when request is present but null, so a built PlaceMapArgs always has a non-null
 * location.
 */
package com.torberex.menu.translation.feature.common.presentation.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class PlaceMapArgs(
    val previousScreenId: Int,
    val request: LatLng
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaceMapArgs {
            // Sets the class loader before any read, so parcelled values in the bundle can be
            // rebuilt with this app's classes.
            bundle.setClassLoader(PlaceMapArgs::class.java.classLoader)
            val __previousScreenId : Int
            if (bundle.containsKey("previous_screen_id")) {
                __previousScreenId = bundle.getInt("previous_screen_id")
            } else {
                throw IllegalArgumentException("Required argument \"previous_screen_id\" is missing and does not have an android:defaultValue")
            }
            val __request : LatLng?
            if (bundle.containsKey("request")) {
                // Only types that are Parcelable or Serializable are read back through Bundle.get.
                // Any other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
                        Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    __request = bundle.get("request") as LatLng?
                } else {
                    throw UnsupportedOperationException(LatLng::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__request == null) {
                    throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
            }
            return PlaceMapArgs(__previousScreenId, __request)
        }
    }
}
