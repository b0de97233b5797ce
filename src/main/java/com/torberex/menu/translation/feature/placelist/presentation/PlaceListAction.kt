/*
 * Intents the place list screen sends into its MVI handling; every case is a data-free object
 * except PlaceItemClicked, which carries the tapped Place.
 */
package com.torberex.menu.translation.feature.placelist.presentation

import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.feature.placelist.domain.model.Place

sealed interface PlaceListAction : MviIntent {
    object Setup : PlaceListAction
    object Refresh : PlaceListAction
    object VerifyEmailClicked : PlaceListAction
    object UpdateAdsLastShowTime : PlaceListAction
    object ResendVerificationEmail : PlaceListAction
    object CreatePlaceClicked : PlaceListAction
    data class PlaceItemClicked(val place: Place) : PlaceListAction
}
