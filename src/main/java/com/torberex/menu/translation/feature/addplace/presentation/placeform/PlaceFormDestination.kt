/*
 * Lists where the place form can send the user. Only LanguageForm carries data, a PlaceInfoBundle,
 * while the other destinations are singletons.
 */
package com.torberex.menu.translation.feature.addplace.presentation.placeform

import com.torberex.menu.translation.feature.common.presentation.PlaceInfoBundle

sealed interface PlaceFormDestination {
    object CloseDestination : PlaceFormDestination
    object BackDestination : PlaceFormDestination
    object CancelDestination : PlaceFormDestination
    data class LanguageForm(val bundle: PlaceInfoBundle) : PlaceFormDestination
    object CompleteDestination : PlaceFormDestination
    object SubmitDestination : PlaceFormDestination
}
