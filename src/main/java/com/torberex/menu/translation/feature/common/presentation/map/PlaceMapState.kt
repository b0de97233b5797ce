/*
 * State of the map screen, which starts with no location selected.
 */
package com.torberex.menu.translation.feature.common.presentation.map

import com.torberex.menu.translation.core.mvi.MviState

data class PlaceMapState(
    val locationSelection: LocationSelection = LocationSelection.Unselected
) : MviState
