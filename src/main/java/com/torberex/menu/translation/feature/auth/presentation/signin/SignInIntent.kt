/*
 * User actions sent to the sign-in logic: edits to the id and password text, button taps, an SNS
 * provider choice with its SnsAuth, and CheckSignIn with no payload.
 */
package com.torberex.menu.translation.feature.auth.presentation.signin

import com.torberex.menu.translation.core.mvi.MviIntent
import app.params.SnsAuth

sealed interface SignInIntent : MviIntent {
    data class IdChanged(val id: String) : SignInIntent
    data class PasswordChanged(val password: String) : SignInIntent
    object LoginClicked : SignInIntent
    object SignUpClicked : SignInIntent
    object ForgotPasswordClicked : SignInIntent
    object CheckSignIn : SignInIntent
    data class SnsTypeClicked(val auth: SnsAuth) : SignInIntent
}
