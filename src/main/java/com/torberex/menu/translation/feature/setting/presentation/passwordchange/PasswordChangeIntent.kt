/*
 * Lists the start signal and the user actions that drive the password change screen, and the view
 * model's handleIntent handles each one.
 */
package com.torberex.menu.translation.feature.setting.presentation.passwordchange

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface PasswordChangeIntent: MviIntent {
    object Init: PasswordChangeIntent

    data class NowPasswordChanged(val password: String): PasswordChangeIntent
    data class NewPasswordChanged(val password: String): PasswordChangeIntent
    data class CheckPasswordChanged(val password: String): PasswordChangeIntent
    object ConfirmClicked: PasswordChangeIntent
}
