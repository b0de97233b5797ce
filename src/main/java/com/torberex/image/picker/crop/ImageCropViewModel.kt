package com.torberex.image.picker.crop

import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState

internal class ImageCropViewModel2 : MVIViewModel() {
    override fun initialState(): MviState = CropState(0, false, false)

    override suspend fun handleIntent(intent: MviIntent) {
        // Any intent that is not a CropIntent fails this cast with ClassCastException.
        when (val cropIntent = intent as CropIntent) {
            CropIntent.RotateLeft -> setEffect { CropEffect.RotateLeft }
            is CropIntent.FlipVertical -> reduceState {
                it.copy(isFlipVertical = !it.isFlipVertical)
            }

            is CropIntent.RotateRight -> setEffect { CropEffect.RotateRight }
            CropIntent.FlipHorizontal -> reduceState {
                it.copy(isFlipHorizontal = !it.isFlipHorizontal)
            }

            // Cancel changes no state and only emits the Reset effect.
            CropIntent.Cancel -> processReset()

            is CropIntent.SetRotateDegree -> reduceState {
                it.copy(rotateDegree = cropIntent.degree)
            }

            is CropIntent.Save -> reduceState {
                // The recovery effect is emitted first, then rotation and both flips return to the
                // initial values.
                setEffect { CropEffect.SaveStateForRecovery }
                it.copy(
                    rotateDegree = 0,
                    isFlipHorizontal = false,
                    isFlipVertical = false
                )
            }
        }
    }

    private fun processReset() {
        setEffect { CropEffect.Reset }
    }
}
