package com.torberex.menu.translation.feature.placelist.presentation

import androidx.appcompat.widget.AppCompatImageView
import app.binding3.PlaceGuideBinding

/**
 * fragment_home's step images (iv_step1..3) under the names the home screen reads.
 */
internal val PlaceGuideBinding.ivStep1: AppCompatImageView get() = step1Icon
internal val PlaceGuideBinding.ivStep2: AppCompatImageView get() = step2Icon
internal val PlaceGuideBinding.ivStep3: AppCompatImageView get() = step3Icon
