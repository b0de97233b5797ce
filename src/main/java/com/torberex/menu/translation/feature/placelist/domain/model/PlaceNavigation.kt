package com.torberex.menu.translation.feature.placelist.domain.model

/**
 * Where the place list sends the user: the mail page to verify the e-mail, the place creation flow
 * or a place's detail.
 */
sealed interface PlaceNavigation {
    data class VerifyEmail(val url: String) : PlaceNavigation

    object CreatePlace : PlaceNavigation

    data class PlaceDetail(val id: Long) : PlaceNavigation
}
