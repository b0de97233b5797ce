package com.torberex.image.picker.crop

/**
 * Holds no state and always yields Dismiss.
 */
internal object ProcessIntentState : () -> ImageCropEffect {
    override fun invoke(): ImageCropEffect {
        return ImageCropEffect.Dismiss
    }
}
