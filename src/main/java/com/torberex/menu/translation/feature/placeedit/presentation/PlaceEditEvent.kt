/*
 * Lists the intents the place-edit screen sends: lifecycle and navigation signals, image
 * replacement or removal, edits to each form field, and submission.
 */
package com.torberex.menu.translation.feature.placeedit.presentation

import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.feature.common.domain.model.LocationInfo

sealed interface PlaceEditEvent : MviIntent {

    object BackClicked : PlaceEditEvent
    object Initialize : PlaceEditEvent
    object Dismiss : PlaceEditEvent

    data class KeyboardVisibilityChanged(val isVisible: Boolean) : PlaceEditEvent
    data class SetUp(val placeId: Long) : PlaceEditEvent

    /**
     * Carries a file path string, while UpLoaded holds an Image2.
     */
    data class ImageReplaced(val filePath: String) : PlaceEditEvent
    object ImageRemoved : PlaceEditEvent

    data class PlaceNameChanged(val name: String) : PlaceEditEvent
    /**
     * The address comes as a whole LocationInfo selection rather than typed text, unlike name and
     * detail.
     */
    data class AddressSelected(val locationInfo: LocationInfo) : PlaceEditEvent
    data class AddressDetailChanged(val detail: String) : PlaceEditEvent

    object SubmitClicked : PlaceEditEvent
}
