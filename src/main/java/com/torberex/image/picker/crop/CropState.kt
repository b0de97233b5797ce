package com.torberex.image.picker.crop

import com.torberex.menu.translation.core.mvi.MviState

/**
 * Starts unrotated, unflipped and unedited. rotateDegree is stored exactly as given.
 */
data class CropState(
    val rotateDegree: Int = 0,
    val isFlippedHorizontally: Boolean = false,
    val isEdited: Boolean = false,
) : MviState
