/*
 * Returns a state copy with isInitialized set to false and all other fields kept.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

internal object InitFailedReducer : (SignUpState) -> SignUpState {
    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(isInitialized = false)
    }
}
