/*
 * Withdrawal form input; starts at reasonId 0 with empty text until intents fill it.
 */
package com.torberex.menu.translation.feature.setting.presentation.leaveservice

import com.torberex.menu.translation.core.mvi.MviState

data class LeaveServiceState(
    val reasonId: Int = 0,
    val password: String = "",
    val reason: String = ""
) : MviState {
}
