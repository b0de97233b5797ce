/*
 * Rebuilds the sign-up screen's navigation arguments from a Bundle. The Bundle must hold a
 * non-null SignUpArguments under the key "item", or an exception is thrown.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torberex.menu.translation.feature.auth.presentation.model.SignUpArguments
import java.io.Serializable

data class SignUpArgs(
    val item: SignUpArguments
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpArgs {
            // The class loader is set before reading so that a Parcelable in the bundle can be
            // resolved to this app's classes.
            bundle.classLoader = SignUpArgs::class.java.classLoader
            val __arguments : SignUpArguments?
            if (bundle.containsKey("item")) {
                // The test looks at the class itself, so it gives the same result for every
                // bundle. A type that is neither Parcelable nor Serializable fails before any
                // cast.
                if (Parcelable::class.java.isAssignableFrom(SignUpArguments::class.java) ||
                    Serializable::class.java.isAssignableFrom(SignUpArguments::class.java)) {
                    __arguments = bundle.get("item") as SignUpArguments?
                } else {
                    throw UnsupportedOperationException(SignUpArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // returned args always carry a non-null item.
                if (__arguments == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return SignUpArgs(__arguments)
        }
    }
}
