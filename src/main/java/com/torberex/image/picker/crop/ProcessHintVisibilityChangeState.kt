/*
 * Reducer that copies the crop state with visibleHint set to the flag given at construction.
 */
package com.torberex.image.picker.crop

internal class ProcessHintVisibilityChangeState(
    private val isVisible: Boolean
) : (DetectImageCropState) -> DetectImageCropState {
    override fun invoke(state: DetectImageCropState): DetectImageCropState {
        return state.copy(visibleHint = isVisible)
    }
}
