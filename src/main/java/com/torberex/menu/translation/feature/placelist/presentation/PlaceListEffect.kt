/*
 * One-off events the place list emits for the screen to act on, each carrying just what the UI
 * needs: a navigation target, ad data for AdsDialog, the email to verify, or the place limit that
 * was exceeded.
 */
package com.torberex.menu.translation.feature.placelist.presentation

import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.common.domain.model.AdvertisementInfoUiModel
import com.torberex.menu.translation.feature.placelist.domain.model.PlaceNavigation

sealed interface PlaceListEffect : MviEvent {
    data class NavigationEffect(val navigation: PlaceNavigation) : PlaceListEffect

    data class ShowAdsDialogEffect(val adInfo: AdvertisementInfoUiModel) : PlaceListEffect

    data class ShowEmailVerificationEffect(val email: String) : PlaceListEffect

    data class ShowPlaceLimitExcessEffect(val placeLimit: Int) : PlaceListEffect

    object NoEffect : PlaceListEffect
}
