/*
 * Share request event carrying the QR image URL and web URL.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface ShareEffect : MviEvent {
    data class Share(val qrImageUrl: String, val webUrl: String) : ShareEffect
}
