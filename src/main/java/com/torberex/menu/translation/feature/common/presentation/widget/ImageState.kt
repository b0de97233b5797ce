/*
 * Enumerates the three display states a stateful image widget can hold, for MVI-driven rendering.
 */
package com.torberex.menu.translation.feature.common.presentation.widget

import app.data.Image2
import com.torberex.menu.translation.core.mvi.MviState

sealed interface ImageState: MviState {
    object Idle : ImageState
    object Placeholder : ImageState
    data class UpLoaded(val image: Image2) : ImageState
}
