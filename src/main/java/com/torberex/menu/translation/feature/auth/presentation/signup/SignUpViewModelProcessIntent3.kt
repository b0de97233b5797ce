/*
 * Replaces the id field with the value of an IdChanged intent; other intents throw
 * ClassCastException.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent3(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            id = (intent as SignUpIntent.IdChanged).id,
        )
}
