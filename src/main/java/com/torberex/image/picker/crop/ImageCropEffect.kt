/*
 * One-off events posted by the view model: Dismiss on back, and Done carrying the cropped bitmap.
 */
package com.torberex.image.picker.crop

import android.graphics.Bitmap
import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface ImageCropEffect : MviEvent {
    object Dismiss : ImageCropEffect

    data class Done(
        val bitmap: Bitmap
    ) : ImageCropEffect
}
