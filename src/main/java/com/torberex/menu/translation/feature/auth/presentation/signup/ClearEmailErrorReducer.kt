package com.torberex.menu.translation.feature.auth.presentation.signup

/**
 * Clears only the email-exists message, and runs when the email field is blank.
 */
internal object ClearEmailErrorReducer : (SignUpState) -> SignUpState {
    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(emailExistMessage = null)
    }
}
