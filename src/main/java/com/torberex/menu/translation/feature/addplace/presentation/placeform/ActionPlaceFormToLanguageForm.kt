/*
 * Builds the navigation arguments for the move from the place form to the language form, carrying
 * one PlaceBundle under the key "prev". A new Bundle is built on each read of arguments. It picks
 * Parcelable or Serializable storage by checking PlaceBundle's class at runtime.
 */
package com.torberex.menu.translation.feature.addplace.presentation.placeform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle
import java.io.Serializable

data class ActionPlaceFormToLanguageForm(
    val prev: PlaceBundle,
) : NavDirections {

    override val actionId = R.id.action_placeForm_to_languageForm

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            val parcelableClass = com.torberex.menu.translation.feature.common.presentation.PlaceBundle::class.java
            // Parcelable is checked first, so a class that implements both is stored as
            // Parcelable, and the receiver must read "prev" with the matching getter.
            if (Parcelable::class.java.isAssignableFrom(parcelableClass)) {
                result.putParcelable("prev", this.prev as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(parcelableClass)) {
                result.putSerializable("prev", this.prev as Serializable)
            } else {
                // This is thrown only when arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(
                    com.torberex.menu.translation.feature.common.presentation.PlaceBundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
