package com.torberex.menu.translation.feature.placelist.presentation

import com.torberex.menu.translation.core.mvi.MviIntent
import place.Place

/**
 * User or lifecycle intents. Only PlaceItemClicked carries data, the selected Place.
 */
sealed interface PlaceListAction : MviIntent {
    object LoadPlaceList : PlaceListAction
    object RefreshPlaceList : PlaceListAction
    object CheckEmailExists : PlaceListAction
    object GetPlaceLimit : PlaceListAction
    object SendEmailVerification : PlaceListAction
    object AddPlaceClicked : PlaceListAction
    data class PlaceItemClicked(val place: Place) : PlaceListAction
}
