/*
 * Navigation action from the place search screen to the place map, carrying the id of the previous
 * screen and a LatLng. Its arguments getter builds a fresh Bundle on each read, under the keys
 * previous_screen_id and request.
 */
package com.torberex.menu.translation.feature.common.presentation.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class ActionSearchPlaceToPlaceMap(
    val previousScreenId: Int,
    val request: LatLng,
): NavDirections {
    override val actionId: Int = R.id.action_searchPlace_to_placeMap

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("previous_screen_id", this.previousScreenId)
        // Chooses how to store the LatLng by checking its class at run time: as a Parcelable if it
        // implements that, otherwise as a Serializable, and if it is neither it throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putParcelable("request", this.request as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                throw UnsupportedOperationException("${LatLng::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("request", this.request as Serializable)
        }

        return result
    }
}

/** The name SearchPlace builds this action by. */
typealias SearchPlaceToPlaceMapAction = ActionSearchPlaceToPlaceMap
