/*
 * Camera screen state for MVI rendering, which starts with loading off and flash off.
 */
package com.torberex.image.camera

import com.torberex.menu.translation.core.mvi.MviState

data class CameraState(
    val isLoading: Boolean = false,
    val isFlashOn: Boolean = false,
) : MviState
