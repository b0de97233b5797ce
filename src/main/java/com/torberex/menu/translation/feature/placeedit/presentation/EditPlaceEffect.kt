package com.torberex.menu.translation.feature.placeedit.presentation

import com.torberex.menu.translation.core.mvi.MviEvent

/**
 * Effects the edit-place screen can emit. No variant holds state, so each is one shared object.
 */
sealed interface EditPlaceEffect : MviEvent {

    object CloseEffect : EditPlaceEffect

    object DeletedEffect : EditPlaceEffect

    object DismissEffect : EditPlaceEffect

    object ErrorEffect : EditPlaceEffect

    object LoadingEffect : EditPlaceEffect

    object SavedEffect : EditPlaceEffect
}
