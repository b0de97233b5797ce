package com.torberex.image.picker.crop

import com.torberex.menu.translation.core.mvi.MviEvent

/**
 * Stateless edit history events, each one shared object.
 */
sealed interface CropEditIntent : MviEvent {
    object Undo : CropEditIntent

    object Redo : CropEditIntent

    object Reset : CropEditIntent
}
