/*
 * Effects the setting screen emits as MviEvent values: navigation by deep link or to fixed
 * destinations, going back, closing the screen, or showing an alert described by an
 * AlertDialogSpec.
 */
package com.torberex.menu.translation.feature.setting.presentation

import androidx.navigation.NavOptionsBuilder
import com.torberex.menu.translation.core.AlertDialogSpec
import com.torberex.menu.translation.core.mvi.MviEvent
import app.deeplink.DeepLink

sealed interface SettingEffect : MviEvent {

    /**
     * navOptions is an optional extension lambda on NavOptionsBuilder and may be null.
     */
    data class NavigateDeepLink(
        val deepLink: DeepLink,
        val navOptions: (NavOptionsBuilder.() -> Unit)?
    ) : SettingEffect

    object NavigateBack : SettingEffect
    object NavigateToPassword : SettingEffect
    object NavigateToLogout : SettingEffect

    data class ShowAlert(
        val alertDialogSpec: AlertDialogSpec,
    ) : SettingEffect

    object NavigateToDeleteAccount : SettingEffect
    object CloseScreen : SettingEffect
}
