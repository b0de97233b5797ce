/*
 * User actions for the sign-up selection screen: initial load, email sign-up, terms, and choosing
 * an SNS provider with its SnsAuth.
 */
package com.torberex.menu.translation.feature.auth.presentation.selector

import com.torberex.menu.translation.core.mvi.MviIntent
import app.params.SnsAuth

sealed interface SignUpSelectIntent : MviIntent {
    object Init : SignUpSelectIntent
    object EmailSignUpClicked : SignUpSelectIntent
    object TermsClicked : SignUpSelectIntent
    data class SnsTypeClicked(val auth: SnsAuth) : SignUpSelectIntent
}
