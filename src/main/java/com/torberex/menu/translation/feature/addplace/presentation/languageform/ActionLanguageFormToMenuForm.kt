/*
 * Navigation action from the language form to the menu form. It carries one PlaceBundle, which it
 * writes into a new Bundle under the key "prev" each time arguments is read.
 */
package com.torberex.menu.translation.feature.addplace.presentation.languageform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle
import java.io.Serializable

data class ActionLanguageFormToMenuForm(
    val prev: PlaceBundle
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_languageForm_to_menuForm

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at PlaceBundle's class, not at the value, so every call takes the
            // same branch. Parcelable wins if both interfaces are implemented, and implementing
            // neither throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PlaceBundle::class.java)) {
                result.putParcelable("prev", this.prev as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(PlaceBundle::class.java)) {
                    throw UnsupportedOperationException(
                        PlaceBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("prev", this.prev as Serializable)
            }
            return result
        }
}
