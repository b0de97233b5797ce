/*
 * Rebuilds the menu form's required PlaceBundle from the "prev" key that the navigation action
 * writes. fromBundle sets the class loader, checks that the key exists and reads the value. It
 * throws if the key is absent, the type is unsupported or the value is null.
 */
package com.torberex.menu.translation.feature.addplace.presentation.menuform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle
import java.io.Serializable

data class MenuFormArgs(
    @JvmField val prev: PlaceBundle
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MenuFormArgs {
            val prev : PlaceBundle?
            bundle.setClassLoader(MenuFormArgs::class.java.classLoader)
            // Presence is checked before the null check below, so an absent key and a key stored
            // as null fail with different messages.
            if (!bundle.containsKey("prev")) {
                throw IllegalArgumentException("Required argument \"prev\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(PlaceBundle::class.java) ||
                Serializable::class.java.isAssignableFrom(PlaceBundle::class.java)) {
                // The cast is to a nullable PlaceBundle, so a stored null passes here and is
                // rejected by the explicit check that follows.
                prev = bundle.get("prev") as PlaceBundle?
            } else {
                throw UnsupportedOperationException(PlaceBundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (prev == null) {
                throw IllegalArgumentException("Argument \"prev\" is marked as non-null but was passed a null value.")
            }
            return MenuFormArgs(prev)
        }
    }
}
