/*
 * Holds one drawable resource per guide step. The defaults are the non-Japanese illustrations,
 * which stay on screen until the view model's language check swaps in the Japanese set.
 */
package com.torberex.menu.translation.feature.guide.presentation.menuimageguide

import androidx.annotation.DrawableRes
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MviState

data class MenuImageGuideState(
    @DrawableRes val step1Illust: Int = R.drawable.img_menu_image_guide_step_01,
    @DrawableRes val step2Illust: Int = R.drawable.img_menu_image_guide_step_02,
    @DrawableRes val step3Illust: Int = R.drawable.img_menu_image_guide_step_03,
    @DrawableRes val step4Illust: Int = R.drawable.img_menu_image_guide_step_04,
) : MviState
