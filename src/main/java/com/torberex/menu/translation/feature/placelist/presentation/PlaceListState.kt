/*
 * Models the place list screen as one of three states: Idle, Loaded holding the places, or Empty.
 */
package com.torberex.menu.translation.feature.placelist.presentation

import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.placelist.domain.model.Place

sealed class PlaceListState : MviState {
    object Idle : PlaceListState()

    data class Loaded(val places: List<Place>) : PlaceListState()

    object Empty : PlaceListState()
}
