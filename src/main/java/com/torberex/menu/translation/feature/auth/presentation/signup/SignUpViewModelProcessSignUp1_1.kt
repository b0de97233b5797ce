package com.torberex.menu.translation.feature.auth.presentation.signup

object SignUpViewModelProcessSignUp1_1 : (SignUpState) -> SignUpState {
    /**
     * Only raises the flag; repeated calls leave it true and nothing here resets it.
     */
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isSignUpRequested = true,
        )
}
