/*
 * State holding a QR image URL and a web URL, each defaulting to empty.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.mvi.MviState

data class QrCodeState(val qrImageUrl: String = "", val webUrl: String = "") : MviState
