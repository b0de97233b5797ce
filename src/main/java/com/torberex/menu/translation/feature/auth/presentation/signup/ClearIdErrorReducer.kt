package com.torberex.menu.translation.feature.auth.presentation.signup

/**
 * Clears only idExistMessage, and runs when the id field is blank.
 */
internal object ClearIdErrorReducer : (SignUpState) -> SignUpState {
    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(idExistMessage = null)
    }
}
