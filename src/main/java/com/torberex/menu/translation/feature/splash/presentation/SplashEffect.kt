/*
 * One-off events from the splash view model: a forced update, an optional update carrying its
 * fallback uri, or plain navigation.
 */
package com.torberex.menu.translation.feature.splash.presentation

import android.net.Uri
import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface SplashEffect: MviEvent {
    object ShowForceUpdate: SplashEffect
    data class ShowSelectUpdate(val uri: Uri): SplashEffect
    data class NavigateUri(val uri: Uri): SplashEffect
}
