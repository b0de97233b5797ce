package com.torberex.image.picker.crop

import com.torberex.menu.translation.core.mvi.MVIViewModel

/**
 * View model of the free / fixed-ratio crop screen. The intents keep the names ImageCrop sends
 * them under; each branch says which control sends it.
 */
class ImageCropViewModel : MVIViewModel<CropIntent, CropState, CropEditIntent>() {
    override fun initialState(): CropState = CropState(0, false, false)

    override suspend fun handleIntent(intent: CropIntent) {
        when (val cropIntent = intent) {
            // Camera button: back to the camera for another picture.
            CropIntent.RotateLeft -> setEffect { CropEditIntent.Redo }
            // Sent each time the image is (re)configured, so a fresh image starts unedited.
            is CropIntent.FlipVertical -> reduceState {
                copy(isEdited = false)
            }

            // Done button: crop the image.
            is CropIntent.RotateRight -> setEffect { CropEditIntent.Undo }
            CropIntent.FlipHorizontal -> reduceState {
                copy(isFlippedHorizontally = !isFlippedHorizontally, isEdited = true)
            }

            // Undo button: every edit is dropped and the image is configured again.
            CropIntent.Cancel -> processReset()

            is CropIntent.SetRotateDegree -> reduceState {
                copy(rotateDegree = cropIntent.rotateDegree)
            }

            // Rotate button: a quarter turn clockwise.
            is CropIntent.Save -> reduceState {
                copy(rotateDegree = (rotateDegree + 90) % 360, isEdited = true)
            }

            CropIntent.CropWindowChanged -> reduceState {
                copy(isEdited = true)
            }
        }
    }

    private fun processReset() {
        reduceState { CropState() }
        setEffect { CropEditIntent.Reset }
    }
}
