/*
 * Holds the navigation argument for the merged form screen and rebuilds it from a Bundle. The one
 * required PlaceBundle is read under the key "prev", and a missing key or a null value raises
 * IllegalArgumentException instead of falling back to a default.
 */
package com.torberex.menu.translation.feature.addplace.presentation.mergedform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle
import java.io.Serializable

data class MergedFormArgs(
    val prev: PlaceBundle
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MergedFormArgs {
            // The bundle's class loader is set first so that the stored PlaceBundle can be
            // unmarshalled with this module's classes.
            bundle.setClassLoader(MergedFormArgs::class.java.classLoader)
            val __prev : PlaceBundle?
            if (bundle.containsKey("prev")) {
                // If PlaceBundle is neither Parcelable nor Serializable, reading it is refused
                // with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PlaceBundle::class.java) || Serializable::class.java.isAssignableFrom(PlaceBundle::class.java)) {
                    __prev = bundle.get("prev") as PlaceBundle?
                } else {
                    throw UnsupportedOperationException(PlaceBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__prev == null) {
                    throw IllegalArgumentException("Argument \"prev\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"prev\" is missing and does not have an android:defaultValue")
            }
            return MergedFormArgs(__prev)
        }
    }
}
