/*
 * Either no place has been picked yet, or a picked place with its LocationInfo, which holds the
 * coordinates and resolved address.
 */
package com.torberex.menu.translation.feature.common.presentation.map

import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.common.domain.model.LocationInfo

sealed interface LocationSelection : MviState {
    object Unselected : LocationSelection
    data class Selected(val locationInfo: LocationInfo) : LocationSelection
}
