/*
 * Navigation action from place detail to the simple map screen, passing a PlaceInfoBundle as its
 * only argument under the key "bundle".
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.presentation.PlaceInfoBundle
import java.io.Serializable

data class ActionPlaceDetailToSimpleMap(
    val bundle: PlaceInfoBundle,
) : NavDirections {
    override val actionId = R.id.action_placeDetail_to_simpleMap

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This is checked at run time, and Parcelable wins if PlaceInfoBundle implements both
            // interfaces; each cast follows its matching check, so neither cast can fail.
            if (Parcelable::class.java.isAssignableFrom(PlaceInfoBundle::class.java)) {
                result.putParcelable("bundle", this.bundle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlaceInfoBundle::class.java)) {
                result.putSerializable("bundle", this.bundle as Serializable)
            } else {
                // Reached only if PlaceInfoBundle implements neither interface, and then it throws
                // on every read of arguments.
                throw UnsupportedOperationException(PlaceInfoBundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
