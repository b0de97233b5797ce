/*
 * One-off sign-up screen events: either nothing, or navigation to a deep link with optional
 * navigation options.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import androidx.navigation.NavOptionsBuilder
import com.torberex.menu.translation.core.mvi.MviEvent
import app.deeplink.DeepLink

sealed interface SignUpEffect: MviEvent {
    object NoEffect: SignUpEffect
    data class NavigateDeepLink(
        val deepLink: DeepLink,
        val navOptions: (NavOptionsBuilder.() -> Unit)?
    ): SignUpEffect
}
