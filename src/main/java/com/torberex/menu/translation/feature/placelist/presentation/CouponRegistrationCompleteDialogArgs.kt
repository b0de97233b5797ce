/*
 * Reads the coupon-registered dialog's one argument, code, back out of a Bundle and refuses a
 * Bundle that lacks it or holds null.
 */
package com.torberex.menu.translation.feature.placelist.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the coupon-registered dialog: the registered coupon code, required.
 */
data class CouponRegistrationCompleteDialogArgs(
    val code: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponRegistrationCompleteDialogArgs {
            // The class loader is set before any read so that values of app classes can be
            // unparcelled. This changes the caller's Bundle.
            bundle.classLoader = CouponRegistrationCompleteDialogArgs::class.java.classLoader
            if (!bundle.containsKey("code")) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            // A Bundle without the key fails above with the missing-argument message; one mapping
            // "code" to null fails here; "ABC" gives CouponRegistrationCompleteDialogArgs("ABC").
            val code = bundle.getString("code")
                ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            return CouponRegistrationCompleteDialogArgs(code)
        }
    }
}
