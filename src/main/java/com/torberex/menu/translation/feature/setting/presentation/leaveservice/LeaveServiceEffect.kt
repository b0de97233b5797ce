/*
 * One-shot navigation effects for the leave-service screen: go back, or open a deep link with
 * optional NavOptions.
 */
package com.torberex.menu.translation.feature.setting.presentation.leaveservice

import androidx.navigation.NavOptions
import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface LeaveServiceEffect : MviEvent {
    object NavigateBack : LeaveServiceEffect

    data class NavigateDeepLink(
        val deepLink: String,
        val navOptions: NavOptions? = null
    ) : LeaveServiceEffect
}
