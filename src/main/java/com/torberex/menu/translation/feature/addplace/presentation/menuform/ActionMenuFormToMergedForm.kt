/*
 * Describes the navigation action from the menu form to the merged form. It carries one
 * PlaceBundle, and each read of arguments writes it into a new Bundle under the key "prev".
 */
package com.torberex.menu.translation.feature.addplace.presentation.menuform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle
import java.io.Serializable

data class ActionMenuFormToMergedForm(
    @JvmField val prev: PlaceBundle
) : NavDirections {
    override val actionId: Int = R.id.action_menuForm_to_mergedForm

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            val prev = this.prev
            // The check looks at the declared class, not the instance, so every call takes the
            // same branch. Parcelable is tried first, so a class that implements both is stored as
            // a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(PlaceBundle::class.java)) {
                bundle.putParcelable("prev", prev as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PlaceBundle::class.java)) {
                bundle.putSerializable("prev", prev as Serializable)
            } else {
                throw UnsupportedOperationException(PlaceBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

}
