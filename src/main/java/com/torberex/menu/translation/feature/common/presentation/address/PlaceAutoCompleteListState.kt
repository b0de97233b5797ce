/*
 * Holds what the place autocomplete list shows: nothing (Empty), a list of history entries, or a
 * list of search results.
 */
package com.torberex.menu.translation.feature.common.presentation.address

import app.place.PlaceAutoCompleteUiModel
import com.torberex.menu.translation.core.mvi.MviState

sealed interface PlaceAutoCompleteListState : MviState {
    object Empty : PlaceAutoCompleteListState

    data class History(
        val items: List<PlaceAutoCompleteUiModel>,
    ) : PlaceAutoCompleteListState

    data class Search(
        val items: List<PlaceAutoCompleteUiModel>,
    ) : PlaceAutoCompleteListState
}
