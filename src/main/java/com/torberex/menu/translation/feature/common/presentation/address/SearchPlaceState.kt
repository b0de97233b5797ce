/*
 * Place search screen state, which by default starts with an Empty list and the progress bar
 * hidden.
 */
package com.torberex.menu.translation.feature.common.presentation.address

import com.torberex.menu.translation.core.mvi.MviState

data class SearchPlaceState(
    val placeAutoCompleteList: PlaceAutoCompleteListState = PlaceAutoCompleteListState.Empty,
    val visibleProgressBar: Boolean = false,
) : MviState
