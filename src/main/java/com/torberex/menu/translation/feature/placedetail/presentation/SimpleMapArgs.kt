/*
 * Rebuilds the navigation arguments from an Android Bundle by reading a required, non-null
 * PlaceInfoBundle under the key "bundle". fromBundle throws if that key is absent, if its value is
 * null, or if the type is neither Parcelable nor Serializable.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torberex.menu.translation.feature.common.presentation.PlaceInfoBundle
import java.io.Serializable

data class SimpleMapArgs(val bundle: PlaceInfoBundle) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SimpleMapArgs {
            // The class loader is set before reading so that parcelled app classes can be
            // unmarshalled from the Bundle.
            bundle.setClassLoader(SimpleMapArgs::class.java.classLoader)
            val bundle1: PlaceInfoBundle?
            if (bundle.containsKey("bundle")) {
                // The check is made on the class rather than on the stored value, so this branch
                // depends only on PlaceInfoBundle's declared supertypes.
                if (Parcelable::class.java.isAssignableFrom(PlaceInfoBundle::class.java) ||
                    Serializable::class.java.isAssignableFrom(PlaceInfoBundle::class.java)
                ) {
                    // Bundle.get is deprecated, which is why the warning is suppressed. A stored
                    // value of some other type makes this cast throw ClassCastException.
                    bundle1 = bundle.get("bundle") as PlaceInfoBundle?
                } else {
                    throw UnsupportedOperationException(
                        PlaceInfoBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (bundle1 == null) {
                    throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
            }
            return SimpleMapArgs(bundle1)
        }
    }
}
