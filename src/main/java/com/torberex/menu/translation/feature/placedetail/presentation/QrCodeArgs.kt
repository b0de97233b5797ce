/*
 * Reads the QR code screen's two string arguments back out of a navigation Bundle, as the
 * counterpart of ActionPlaceDetailToQrCode.arguments, and fails fast on bad input.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class QrCodeArgs(
    val qrCodeImgUrl: String,
    val webUrl: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QrCodeArgs {
            // Set before any read so the Bundle unmarshals using this class's loader.
            bundle.classLoader = QrCodeArgs::class.java.classLoader
            val __qrCodeImgUrl : String?
            if (bundle.containsKey("qrCodeImgUrl")) {
                __qrCodeImgUrl = bundle.getString("qrCodeImgUrl")
                if (__qrCodeImgUrl == null) {
                    throw IllegalArgumentException("Argument \"qrCodeImgUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"qrCodeImgUrl\" is missing and does not have an android:defaultValue")
            }
            // Checked only after qrCodeImgUrl passes, so when both arguments are bad the
            // qrCodeImgUrl error is the one reported.
            val __webUrl : String?
            if (bundle.containsKey("webUrl")) {
                __webUrl = bundle.getString("webUrl")
                if (__webUrl == null) {
                    throw IllegalArgumentException("Argument \"webUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"webUrl\" is missing and does not have an android:defaultValue")
            }
            return QrCodeArgs(
                qrCodeImgUrl = __qrCodeImgUrl,
                webUrl = __webUrl,
            )
        }
    }
}
