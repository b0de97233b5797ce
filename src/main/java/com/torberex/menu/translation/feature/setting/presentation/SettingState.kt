/*
 * Immutable MviState holding the account, license, language and notification data that the setting
 * screen shows.
 */
package com.torberex.menu.translation.feature.setting.presentation

import com.torberex.menu.translation.core.mvi.MviState
import app.data.License

/**
 * Every field has a default, so SettingState() gives empty strings, false flags and
 * License.NoLicense.
 */
data class SettingState(
    val id: String = "",
    val email: String = "",
    val visibleVerifyEmail: Boolean = false,
    val couponStatus: License = License.NoLicense,
    val systemLanguageOrigin: String = "",
    val allowNotify: Boolean = false,
) : MviState
