/*
 * Defines one-off MviEvent effects of the place form: going to a PlaceFormDestination or going
 * back.
 */
package com.torberex.menu.translation.feature.addplace.presentation.placeform

import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface PlaceFormEffect : MviEvent {
    data class Navigate(val destination: PlaceFormDestination) : PlaceFormEffect
    object NavigateBack : PlaceFormEffect
}
