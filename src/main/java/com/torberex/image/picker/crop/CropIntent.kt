package com.torberex.image.picker.crop

import com.torberex.menu.translation.core.mvi.MviIntent

/**
 * Crop screen intents; all except SetRotateDegree are stateless shared objects.
 */
sealed interface CropIntent : MviIntent {
    object RotateLeft : CropIntent

    object RotateRight : CropIntent

    object FlipHorizontal : CropIntent

    object FlipVertical : CropIntent

    object Save : CropIntent

    object Cancel : CropIntent

    /**
     * The user moved or resized the crop window.
     */
    object CropWindowChanged : CropIntent

    /**
     * Any int is accepted; no range check or normalization is applied here. Two instances holding
     * the same degree are equal.
     */
    data class SetRotateDegree(val rotateDegree: Int) : CropIntent
}
