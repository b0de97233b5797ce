/*
 * Lottie view used as a looping loading spinner: both constructors go through the three-argument
 * one, which sets center-crop scaling, loads jimmy_spinner.json from assets, repeats it forever
 * and then calls c().
 */
package com.torberex.menu.translation.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.c

class JimmyProgress : LottieAnimationView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        scaleType = ImageView.ScaleType.CENTER_CROP
        setAnimation("jimmy_spinner.json")
        repeatCount = LottieDrawable.INFINITE

        c()
    }

}
