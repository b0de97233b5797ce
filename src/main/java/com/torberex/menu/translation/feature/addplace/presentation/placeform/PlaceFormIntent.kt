/*
 * Enumerates the user actions and load signal the place form accepts as MviIntent values. Text,
 * address, image and keyboard changes carry their new value, and the rest are singletons.
 */
package com.torberex.menu.translation.feature.addplace.presentation.placeform

import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.feature.common.domain.model.LocationInfo

sealed interface PlaceFormIntent : MviIntent {
    object LoadRequested : PlaceFormIntent
    object CloseClicked : PlaceFormIntent
    object BackClicked : PlaceFormIntent
    object NextClicked : PlaceFormIntent
    data class AddressDetailChanged(val detail: String) : PlaceFormIntent
    data class PlaceNameChanged(val name: String) : PlaceFormIntent
    object ImageRemoveClicked : PlaceFormIntent
    /**
     * This carries the whole chosen LocationInfo, not just its address text.
     */
    data class AddressSelected(val locationInfo: LocationInfo) : PlaceFormIntent
    /**
     * The image arrives as a file path string.
     */
    data class ImageAdded(val filePath: String) : PlaceFormIntent
    object SubmitClicked : PlaceFormIntent
    object LocationClicked : PlaceFormIntent
    data class KeyboardVisibilityChanged(val isVisible: Boolean) : PlaceFormIntent
}
