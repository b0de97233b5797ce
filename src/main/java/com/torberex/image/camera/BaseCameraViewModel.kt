/*
 * Turns camera actions into state changes and one-off events. Flash is flipped, loading is set on
 * capture and cleared on confirm, and retake and capture each emit one event.
 */
package com.torberex.image.camera

import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviIntent

class BaseCameraViewModel : MVIViewModel<MviIntent, CameraState, CameraEvent>() {
    override fun initialState() = CameraState(
        isLoading = false,
        isFlashOn = false,
    )

    override suspend fun processIntent(intent: MviIntent) {
        // Any intent that is not a CameraAction makes this cast throw ClassCastException.
        when (intent as CameraAction) {
            CameraAction.ToggleFlash -> {
                setState { copy(isFlashOn = !isFlashOn) }
            }

            CameraAction.Confirm -> {
                setState { copy(isLoading = false) }
            }

            CameraAction.Retake -> {
                setEffect { CameraEvent.Launch }
            }

            CameraAction.Capture -> {
                setState { copy(isLoading = true) }
                setEffect { CameraEvent.Dismiss }
            }
        }
    }
}
