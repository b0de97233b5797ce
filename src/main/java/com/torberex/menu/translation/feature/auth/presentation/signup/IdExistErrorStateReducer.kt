package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.exception.BaseException

/**
 * Puts the wrapped exception's message into idExistMessage, replacing any earlier value.
 */
internal class IdExistErrorStateReducer(
    private val exception: BaseException
) : (SignUpState) -> SignUpState {
    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(idExistMessage = exception.message)
    }
}
