package com.torberex.menu.translation.feature.auth.presentation.resetpassword

import com.torberex.menu.translation.core.mvi.MviState

/**
 * email : 유저 이메일
 */
data class ResetPasswordState(
    val email: String = "",
    val emailErrorMessage: String? = null
) : MviState
