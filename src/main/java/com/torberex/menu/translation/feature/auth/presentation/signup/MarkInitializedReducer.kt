/*
 * Returns a state copy with isInitialized set to true and all other fields kept.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

internal object MarkInitializedReducer : (SignUpState) -> SignUpState {
    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(isInitialized = true)
    }
}
