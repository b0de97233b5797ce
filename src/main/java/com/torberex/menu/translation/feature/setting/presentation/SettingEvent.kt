/*
 * User actions on the setting screen, sent as MviIntent values. Most are parameterless click
 * objects; only notification toggling and language selection carry data with them.
 */
package com.torberex.menu.translation.feature.setting.presentation

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface SettingEvent : MviIntent {

    object LogoutClicked : SettingEvent

    object EmailVerifyClicked : SettingEvent

    object DeleteAccountClicked : SettingEvent

    object TermsClicked : SettingEvent

    object PrivacyClicked : SettingEvent

    object ResendVerifyEmailClicked : SettingEvent

    object PasswordClicked : SettingEvent

    object SystemLanguageClicked : SettingEvent

    object ServiceCenterClicked : SettingEvent

    object RetryClicked : SettingEvent

    /**
     * checked holds the toggle's new value, not the previous one.
     */
    data class AllowNotifyChanged(
        val checked: Boolean,
    ) : SettingEvent

    /**
     * languageCode is a plain String, and this type enforces no format on it.
     */
    data class SystemLanguageChanged(
        val languageCode: String,
    ) : SettingEvent

    object OpenSourceLicenseClicked : SettingEvent
}
