/*
 * Screen state holding the current crop stage, which starts at Reset, and a hint visibility flag.
 */
package com.torberex.image.picker.crop

import com.torberex.menu.translation.core.mvi.MviState

data class DetectImageCropState(
    val detectState: ImageCropAction = ImageCropAction.Reset,
    val visibleHint: Boolean = false
) : MviState
