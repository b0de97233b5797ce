package com.torberex.image.camera

import com.torberex.menu.translation.core.mvi.MviIntent

/**
 * Stateless camera intents, each one shared object.
 */
sealed interface CameraAction : MviIntent {
    object Capture : CameraAction

    object Retake : CameraAction

    object Confirm : CameraAction

    object ToggleFlash : CameraAction
}
