/*
 * Immutable snapshot of the password change screen: an empty form with no errors, and hasPassword
 * stays false until the account loads.
 */
package com.torberex.menu.translation.feature.setting.presentation.passwordchange

import com.torberex.menu.translation.core.mvi.MviState

data class PasswordChangeState(
    val hasPassword: Boolean = false,
    val nowPassword: String = "",
    val newPassword: String = "",
    val newPasswordErrorMessage: String? = null,
    val checkNewPassword: String = "",
    val checkPasswordErrorMessage: String? = null
) : MviState
