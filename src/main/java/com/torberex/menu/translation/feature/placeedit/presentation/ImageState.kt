/*
 * Models the edit image as absent, loading, or uploaded with its Image2.
 */
package com.torberex.menu.translation.feature.placeedit.presentation

import app.data.Image2
import com.torberex.menu.translation.core.mvi.MviState

sealed interface ImageState : MviState {

    object Empty : ImageState

    object Loading : ImageState

    data class UpLoaded(val image: Image2) : ImageState
}
