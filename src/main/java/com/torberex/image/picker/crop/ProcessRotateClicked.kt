/*
 * Rotates the cropping bitmap when rotate is clicked, but only while the state holds a Crop
 * action; any other state is ignored.
 */
package com.torberex.image.picker.crop

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun DetectImageCropViewModel.processRotateClicked() {
    viewModelScope.launch {
        val action = stateFlow.value.detectState
        if (action !is ImageCropAction.Crop) return@launch

        // The state holds Confirm while the rotation runs on the Default dispatcher.
        setState {
            copy(
                detectState = ImageCropAction.Confirm
            )
        }

        val rotatedBitmap = processRotateBitmap(
            bitmap = action.bitmap
        )

        setState {
            copy(
                detectState = ImageCropAction.Crop(
                    bitmap = rotatedBitmap
                )
            )
        }
    }
}
