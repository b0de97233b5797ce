/*
 * Defines the two user actions the reset-password screen sends: an edited email and a submit
 * press.
 */
package com.torberex.menu.translation.feature.auth.presentation.resetpassword

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface ResetPasswordIntent : MviIntent {
    data class EmailChanged(val email: String) : ResetPasswordIntent
    object SubmitClicked : ResetPasswordIntent
}
