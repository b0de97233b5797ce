package com.torberex.image.camera

import com.torberex.menu.translation.core.mvi.MviEvent

/**
 * Stateless events, each one shared object.
 */
sealed interface CameraEvent : MviEvent {
    object Launch : CameraEvent

    object Dismiss : CameraEvent
}
