/*
 * Splash view state holding only a title, which the fragment's render never reads.
 */
package com.torberex.menu.translation.feature.splash.presentation

import com.torberex.menu.translation.core.mvi.MviState

data class SplashState(
    val title: String = "Splash"
): MviState
