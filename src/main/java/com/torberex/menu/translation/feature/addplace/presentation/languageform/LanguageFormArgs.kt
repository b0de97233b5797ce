/*
 * Rebuilds the language form's arguments from a navigation Bundle. It requires a non-null
 * PlaceBundle under "prev", with the same key and the same Parcelable-or-Serializable rule that
 * ActionLanguageFormToMenuForm writes with.
 */
package com.torberex.menu.translation.feature.addplace.presentation.languageform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle
import java.io.Serializable

data class LanguageFormArgs(
    val prev: PlaceBundle
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageFormArgs {
            // Setting this class's loader lets a Parcelable PlaceBundle be unmarshalled with
            // classes this module can see.
            bundle.setClassLoader(LanguageFormArgs::class.java.classLoader)
            if (!bundle.containsKey("prev")) {
                throw IllegalArgumentException("Required argument \"prev\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PlaceBundle::class.java) && !Serializable::class.java.isAssignableFrom(
                    PlaceBundle::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    PlaceBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null gets past containsKey and fails here instead. A
            // value of another type fails the cast with ClassCastException.
            val prev = bundle["prev"] as PlaceBundle?
                ?: throw IllegalArgumentException("Argument \"prev\" is marked as non-null but was passed a null value.")
            return LanguageFormArgs(prev)
        }
    }
}
