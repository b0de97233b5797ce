/*
 * User actions on the leave-service screen; the first three each overwrite one state field, and
 * LeaveConfirmed submits the withdrawal.
 */
package com.torberex.menu.translation.feature.setting.presentation.leaveservice

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface LeaveServiceIntent : MviIntent {
    data class ReasonClicked(
        val id: Int
    ) : LeaveServiceIntent

    data class ReasonChanged(
        val reason: String
    ) : LeaveServiceIntent

    data class PasswordChanged(
        val password: String
    ) : LeaveServiceIntent

    object LeaveConfirmed : LeaveServiceIntent
}
