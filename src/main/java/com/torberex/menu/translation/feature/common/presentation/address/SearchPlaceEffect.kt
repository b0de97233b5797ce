/*
 * Effects of the place search screen, whose only case wraps a MapUiAction used for navigation.
 */
package com.torberex.menu.translation.feature.common.presentation.address

import app.place.MapUiAction
import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface SearchPlaceEffect : MviEvent {
    data class Navigation(val navigation: MapUiAction) : SearchPlaceEffect
}
