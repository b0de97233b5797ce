/*
 * The intents this feature accepts: SetUp carries a QR image URL and a web URL, while Refresh and
 * Dismiss carry nothing.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface PlaceDetailEvent : MviIntent {

    data class SetUp(val qrImageUrl: String, val webUrl: String) : PlaceDetailEvent

    object Refresh : PlaceDetailEvent

    object Dismiss : PlaceDetailEvent
}
