/*
 * A one-shot event that hands the confirmed location back to the screen as the picker's result.
 */
package com.torberex.menu.translation.feature.common.presentation.map

import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.common.domain.model.LocationInfo

sealed interface PlaceMapEffect : MviEvent {
    data class SetResult(val locationInfo: LocationInfo) : PlaceMapEffect
}
