package com.torberex.menu.translation.feature.guide.presentation.placeimageguide

import androidx.annotation.DrawableRes
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MviState

/**
 * [PlaceImageGuideState] holds the drawable resource shown for the third step of the place image
 * guide; the default is the non-Japanese one.
 */
data class PlaceImageGuideState(
    @DrawableRes val step3Illust: Int = R.drawable.img_place_image_guide_step_03
) : MviState
