/*
 * Lottie view for the splash screen that crops to fill its bounds and, each time it is
 * constructed, loads one of three bundled animation files picked at random.
 */
package com.torberex.menu.translation.feature.splash.presentation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.c

class SplashLottie @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
): LottieAnimationView(context, attrs, defStyleAttr) {
    private val animationFiles = listOf(
        "apploading_a.json",
        "apploading_b.json",
        "apploading_c.json"
    )

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setAnimation(animationFiles.random())
        c()
    }
}
