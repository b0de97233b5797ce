package com.torberex.menu.translation.feature.webview.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the webview destination: url is the title part of the deep link (may be the text
 * "null"), encodedUrl the Base64 of the page address.
 */
data class WebViewArgs(
    val url: String?,
    val encodedUrl: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            bundle.classLoader = WebViewArgs::class.java.classLoader
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url")
            val encodedUrl = if (bundle.containsKey("encoded_url")) {
                bundle.getString("encoded_url")
                    ?: throw IllegalArgumentException("Argument \"encoded_url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"encoded_url\" is missing and does not have an android:defaultValue")
            }
            return WebViewArgs(url, encodedUrl)
        }
    }
}
