/*
 * Turns the auth screen's two button intents into one-off events. A login click emits
 * LoginRequested, and a sign-up click emits SignUpRequested. The state starts as a default
 * AuthState and is not changed here.
 */
package com.torberex.menu.translation.feature.auth.presentation

import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviIntent

class AuthViewModel : MVIViewModel<AuthIntent, AuthState, AuthEvent>() {
    override fun initialState() = AuthState()

    override suspend fun handleIntent(intent: AuthIntent) {
        when (intent) {
            is AuthIntent.LoginClicked -> {
                setEffect { AuthEvent.LoginRequested.INSTANCE }
            }
            is AuthIntent.SignUpClicked -> {
                setEffect {  AuthEvent.SignUpRequested.INSTANCE }
            }
        }
    }
}
