/*
 * Holds the three navigation arguments of the terms screen and rebuilds them from a Bundle. Any
 * argument that is absent, or any string that is null, makes the rebuild throw
 * IllegalArgumentException.
 */
package com.torberex.menu.translation.feature.terms.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class TermsArgs(
    val title: String,
    val langId: Int,
    val link: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = TermsArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __langId : Int
            if (bundle.containsKey("lang_id")) {
                // lang_id is checked only for presence, not for type; a missing key is rejected,
                // but nothing checks the stored value's type.
                __langId = bundle.getInt("lang_id")
            } else {
                throw IllegalArgumentException("Required argument \"lang_id\" is missing and does not have an android:defaultValue")
            }
            val __link : String?
            if (bundle.containsKey("link")) {
                __link = bundle.getString("link")
                if (__link == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            // The arguments are passed positionally and must follow the constructor's order:
            // title, langId, link.
            return TermsArgs(__title, __langId, __link)
        }
    }
}
