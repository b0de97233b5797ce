/*
 * Turns crop-screen intents into state updates, posted effects and toasts. A crop is accepted only
 * while the state is Detect, and Done is emitted only while it is Crop.
 */
package com.torberex.image.picker.crop

import com.torberex.image.rectangle.detection.DetectionAccuracy
import com.torberex.image.rectangle.detection.RectangleDetectorImpl
import com.torberex.menu.translation.core.mvi.MVIViewModel

class DetectImageCropViewModel : MVIViewModel<ImageCropIntent, DetectImageCropState, ImageCropEffect>() {
    /**
     * The detector is created once per view model with Aggressive accuracy and is visible within
     * the module.
     */
    internal val detector = RectangleDetectorImpl(DetectionAccuracy.Aggressive)

    override fun initialState() = DetectImageCropState()

    override suspend fun processIntent(intent: ImageCropIntent) {
        when (intent) {
            is ImageCropIntent.SetupImage -> {
                // The image and an optional prior detection result are handed to
                // processImageDetect.
                processImageDetect(intent.detectionResult, intent.image)
            }
            is ImageCropIntent.HintVisibilityChanged -> {
                setState { copy(visibleHint = intent.isVisible) }
            }
            is ImageCropIntent.CropCompleteClicked -> {
                // Cropping is only accepted once a detection result is shown
                if (state.detectState is ImageCropAction.Detect) {
                    setState { copy(detectState = ImageCropAction.Crop(intent.bitmap)) }
                }

            }
            ImageCropIntent.Back -> {
                // Back posts Dismiss without changing the state.
                postEffect { ImageCropEffect.Dismiss }
            }
            ImageCropIntent.RotateClicked -> {
                // Rotation turns the cropped result under review; see ProcessRotateClicked.kt.
                processRotateClicked()
            }
            ImageCropIntent.DoneClicked -> {
                // Copying the state into a local lets the type check below smart-cast detectState,
                // so the bitmap comes from the same snapshot that was checked.
                val s = state
                if (s.detectState is ImageCropAction.Crop) {
                    postEffect { ImageCropEffect.Done(s.detectState.bitmap) }
                } else {
                    // When no cropped bitmap exists yet, a toast is shown instead of finishing.
                    showToast(ProcessDoneClickedToast)
                }
            }
        }
    }
}
