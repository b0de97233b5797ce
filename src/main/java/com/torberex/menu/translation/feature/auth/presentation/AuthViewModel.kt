package com.torberex.menu.translation.feature.auth.presentation

import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviIntent

class AuthViewModel : MVIViewModel() {
    override fun initialState() = AuthState()

    override suspend fun handleIntent(intent: MviIntent) {
        // Only AuthIntent is accepted; any other MviIntent fails this cast.
        when (intent as AuthIntent) {
            AuthIntent.LoginClicked -> {
                // Both clicks only emit an effect for the screen to act on; state is left
                // unchanged.
                setEffect { AuthEvent.LoginRequested }
            }
            AuthIntent.SignUpClicked -> {
                setEffect {  AuthEvent.SignUpRequested }
            }
        }
    }
}
