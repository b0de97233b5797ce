// Stand-in for the R8 name LottieAnimationView.c(): playAnimation().
package com.airbnb.lottie

fun LottieAnimationView.c() = playAnimation()
