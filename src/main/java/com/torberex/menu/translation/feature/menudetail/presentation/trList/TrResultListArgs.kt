/*
 * Rebuilds the result list screen's argument from a Bundle. fromBundle reads the MenuInfoBundle
 * stored under "bundle" and wraps it in TrResultListArgs. It throws when the key is absent, when
 * the stored value is null, or when the type is neither Parcelable nor Serializable.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torberex.menu.translation.feature.common.presentation.MenuInfoBundle
import java.io.Serializable

data class TrResultListArgs(
  val bundle: MenuInfoBundle
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrResultListArgs {
      // The class loader is set before any read, so the custom type stored in the Bundle can be
      // resolved when it is unparcelled.
      bundle.setClassLoader(TrResultListArgs::class.java.classLoader)
      val __bundle : MenuInfoBundle?
      if (bundle.containsKey("bundle")) {
        if (Parcelable::class.java.isAssignableFrom(MenuInfoBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(MenuInfoBundle::class.java)) {
          __bundle = bundle.get("bundle") as MenuInfoBundle?
        } else {
          throw UnsupportedOperationException(MenuInfoBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__bundle == null) {
          throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
      }
      return TrResultListArgs(__bundle)
    }
  }
}
