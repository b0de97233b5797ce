/*
 * User intents for the place search screen: retry, go back, a change of the input text, and a tap
 * on an autocomplete row.
 */
package com.torberex.menu.translation.feature.common.presentation.address

import app.place.PlaceAutoCompleteUiModel
import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface SearchPlaceEvent : MviIntent {
    object Retry : SearchPlaceEvent

    object Back : SearchPlaceEvent

    data class InputChanged(
        val input: String
    ) : SearchPlaceEvent
    data class PlaceAutoCompleteItemClicked(
        val model: PlaceAutoCompleteUiModel,
    ) : SearchPlaceEvent
}
