/*
 * Single effect of the cannot-add-place form, carrying a help-desk address to open.
 */
package com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform

import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface CannotAddPlaceEffect : MviEvent {
    data class NavigateToHelpDesk(val url: String) : CannotAddPlaceEffect
}
