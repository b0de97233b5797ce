/*
 * Navigation step from the menu detail screen to the correction destination: a NavController uses
 * actionId to choose the route and arguments to fill the destination's Bundle, where the
 * RequestTrCorrectionBundle sits under the key "bundle".
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.presentation.RequestTrCorrectionBundle
import java.io.Serializable

data class ActionMenuDetailToTrCorrection(
    val bundle: RequestTrCorrectionBundle
) : NavDirections {

    override val actionId: Int = R.id.action_menuDetail_to_trCorrection

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Tested on the declared class, not the instance, so every read takes the same branch;
            // a type that is both goes in as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(RequestTrCorrectionBundle::class.java)) {
                result.putParcelable("bundle", this.bundle as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(RequestTrCorrectionBundle::class.java)){
                    throw UnsupportedOperationException("${RequestTrCorrectionBundle::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("bundle", this.bundle as Serializable)
            }
            return result
        }
}
