/*
 * Rebuilds the language selector's two required string arguments from a navigation Bundle. It
 * fails fast with IllegalArgumentException when either key is absent or holds null. Both keys go
 * through the same check: first presence, then non-null.
 */
package com.torberex.menu.translation.feature.common.presentation.language

import android.os.Bundle
import androidx.navigation.NavArgs

data class LanguageSelectorArgs(
    val languageType: String,
    val displayType: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageSelectorArgs {
            // The loader is set before any read so the bundle unparcels its contents with this
            // class's loader.
            bundle.classLoader = LanguageSelectorArgs::class.java.classLoader
            val languageType: String?
            if (bundle.containsKey("language_type")) {
                languageType = bundle.getString("language_type")
                if (languageType == null) {
                    throw IllegalArgumentException("Argument \"language_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"language_type\" is missing and does not have an android:defaultValue")
            }
            val displayType: String?
            if (bundle.containsKey("display_type")) {
                displayType = bundle.getString("display_type")
                if (displayType == null) {
                    throw IllegalArgumentException("Argument \"display_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"display_type\" is missing and does not have an android:defaultValue")
            }
            // Both values are smart-cast to non-null here, because every other branch throws.
            return LanguageSelectorArgs(
                languageType = languageType,
                displayType = displayType
            )
        }
    }
}
