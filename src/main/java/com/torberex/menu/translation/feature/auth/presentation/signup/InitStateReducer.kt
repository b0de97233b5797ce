/*
 * Seeds the sign-up state from navigation arguments: sign type, email, id, the raw params map, and
 * a password read from that map.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.feature.auth.presentation.model.SignUpArguments

internal class InitStateReducer(
    private val args: SignUpArguments
) : (SignUpState) -> SignUpState {
    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(
            signType = args.signType,
            email = args.email,
            id = args.id,
            password = args.params["password"] as String? ?: "",
            signUpParam = args.params
        )
    }
}
