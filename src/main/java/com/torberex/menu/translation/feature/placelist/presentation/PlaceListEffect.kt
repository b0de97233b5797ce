package com.torberex.menu.translation.feature.placelist.presentation

import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.common.domain.model.AdvertisementInfoUiModel
import place.PlaceNavigation

/**
 * One-off effects, as opposed to state kept in HomeState.
 */
sealed interface PlaceListEffect : MviEvent {
    data class Navigation(val navigation: PlaceNavigation) : PlaceListEffect

    data class ShowAdsDialog(val adInfo: AdvertisementInfoUiModel) : PlaceListEffect

    data class ShowEmailVerificationDialog(val email: String) : PlaceListEffect

    /**
     * Carries the limit so the message can show it.
     */
    data class ShowPlaceLimitExcess(val placeLimit: Int) : PlaceListEffect

    object ScrollToTop : PlaceListEffect
}
