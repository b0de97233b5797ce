/*
 * Navigation direction from the translation result list to the correction screen, carrying a
 * RequestTrCorrectionBundle that arguments packs into a new Bundle under the key "bundle".
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.presentation.RequestTrCorrectionBundle
import java.io.Serializable

data class ActionTrResultListToTrCorrection(
  val bundle: RequestTrCorrectionBundle
) : NavDirections {
  override val actionId: Int = R.id.action_trResultList_to_trCorrection

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The checks test the declared class, not the instance, so the type alone fixes the branch.
      // Parcelable wins if both apply, and a type with neither throws each time arguments is read.
      if (Parcelable::class.java.isAssignableFrom(RequestTrCorrectionBundle::class.java)) {
        result.putParcelable("bundle", this.bundle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RequestTrCorrectionBundle::class.java)) {
        result.putSerializable("bundle", this.bundle as Serializable)
      } else {
        throw UnsupportedOperationException(RequestTrCorrectionBundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
