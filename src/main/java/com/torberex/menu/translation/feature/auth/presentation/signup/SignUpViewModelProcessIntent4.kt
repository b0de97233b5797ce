/*
 * Replaces the password with the value of a PasswordChanged intent; other intents throw
 * ClassCastException.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent4(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            password = (intent as SignUpIntent.PasswordChanged).password,
        )
}
