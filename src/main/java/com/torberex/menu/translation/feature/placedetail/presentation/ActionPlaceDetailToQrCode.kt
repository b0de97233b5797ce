/*
 * Navigation action from place detail to the QR code screen, carrying the QR image URL and web URL
 * as arguments.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torberex.menu.translation.R

data class ActionPlaceDetailToQrCode(
    val qrCodeImgUrl: String,
    val webUrl: String,
) : NavDirections {
    override val actionId = R.id.action_placeDetail_to_qrCode

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, and its keys match the ones
            // QrCodeArgs.fromBundle requires.
            val result = Bundle()
            result.putString("qrCodeImgUrl", this.qrCodeImgUrl)
            result.putString("webUrl", this.webUrl)
            return result
        }
}
