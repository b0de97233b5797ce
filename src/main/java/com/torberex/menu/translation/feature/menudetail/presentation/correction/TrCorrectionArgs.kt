/*
 * Carries the correction screen's single navigation argument and rebuilds it from an Android
 * Bundle. fromBundle checks three things in turn: that the "bundle" key exists, that the declared
 * type is Parcelable or Serializable, and that the stored value is non-null. Any failed check
 * throws instead of returning an object.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.correction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torberex.menu.translation.feature.common.presentation.RequestTrCorrectionBundle
import java.io.Serializable

data class TrCorrectionArgs(
    val bundle: RequestTrCorrectionBundle
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrCorrectionArgs {
            // The class loader is set before reading, so the stored object can be unmarshalled
            // with this app's classes.
            bundle.setClassLoader(TrCorrectionArgs::class.java.classLoader)
            if (!bundle.containsKey("bundle")) {
                throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
            }
            // This tests the declared class, not the stored value, so it gives the same result on
            // every call.
            if (!Parcelable::class.java.isAssignableFrom(RequestTrCorrectionBundle::class.java) &&
                !Serializable::class.java.isAssignableFrom(RequestTrCorrectionBundle::class.java)
            ) {
                throw UnsupportedOperationException(
                    RequestTrCorrectionBundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored value of another type throws ClassCastException at the cast, so only a null
            // value reaches the elvis throw.
            val argBundle = bundle.get("bundle") as RequestTrCorrectionBundle?
                ?: throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
            return TrCorrectionArgs(argBundle)
        }
    }
}
