/*
 * Navigation step from the menu detail screen to the translation result list, passing a
 * MenuInfoBundle under the key "bundle", which the receiving destination must read back with that
 * same key.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.presentation.MenuInfoBundle
import java.io.Serializable

data class ActionMenuDetailToTrResultList(
    val bundle: MenuInfoBundle
) : NavDirections {

    override val actionId: Int = R.id.action_menuDetail_to_trResultList

    /**
     * Builds a new Bundle on every read; if MenuInfoBundle is neither Parcelable nor Serializable,
     * every read throws UnsupportedOperationException instead of returning arguments.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(MenuInfoBundle::class.java)) {
                result.putParcelable("bundle", this.bundle as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(MenuInfoBundle::class.java)){
                    throw UnsupportedOperationException("${MenuInfoBundle::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("bundle", this.bundle as Serializable)
            }
            return result
        }
}
