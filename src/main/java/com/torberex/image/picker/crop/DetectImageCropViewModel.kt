package com.torberex.image.picker.crop

import android.graphics.Bitmap
import android.graphics.Matrix
import com.torberex.image.rectangle.detection.DetectionAccuracy
import com.torberex.image.rectangle.detection.RectangleDetectorImpl
import com.torberex.image.rectangle.detection.dto.DetectionResult
import com.torberex.menu.translation.core.base.launchSafely
import com.torberex.menu.translation.core.mvi.MVIViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetectImageCropViewModel : MVIViewModel<ImageCropIntent, DetectImageCropState, ImageCropEffect>() {
    /**
     * A single detector at Aggressive accuracy serves both the first image and every rotation.
     */
    val detector = RectangleDetectorImpl(DetectionAccuracy.Aggressive)

    override fun initialState() = DetectImageCropState()

    override suspend fun processIntent(intent: ImageCropIntent) {
        when (intent) {
            is ImageCropIntent.SetupImage -> {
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
                postEffect { ImageCropEffect.Dismiss }
            }
            ImageCropIntent.RotateClicked -> {
                launchSafely {
                    // Rotation works from whichever action is current. It always re-runs
                    // detection, so any earlier result or crop is replaced by a new Detect.
                    val rotated = processRotateBitmap(state.detectState.bitmap)
                    setState {
                        copy(
                            detectState = ImageCropAction.Detect(
                                rotated,
                                rotated.detect(detector)
                            )
                        )
                    }
                }
            }
            ImageCropIntent.DoneClicked -> {
                // Copied to a local so the smart cast to Crop still holds when the bitmap is read.
                val s = state
                if (s.detectState is ImageCropAction.Crop) {
                    postEffect { ImageCropEffect.Done(s.detectState.bitmap) }
                } else {
                    // DoneClicked before any crop exists shows a toast instead of finishing.
                    showToast { }
                }
            }
        }
    }

    private suspend fun processImageDetect(
        detectionResult: DetectionResult?,
        image: Bitmap
    ) {
        // Detection runs off the main thread. A supplied detectionResult skips running the
        // detector.
        withContext(Dispatchers.Default) {
            setState {
                copy(
                    detectState = ImageCropAction.Detect(
                        image,
                        detectionResult ?: image.detect(detector)
                    )
                )
            }
        }
    }

    private suspend fun processRotateBitmap(
        bitmap: Bitmap
    ): Bitmap = withContext(Dispatchers.Default) {
        val matrix = Matrix().apply { postRotate(90f) }
        // filter = true smooths the resampled pixels. Width and height swap, so 400x300 becomes
        // 300x400.
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
