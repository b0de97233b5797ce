/*
 * Replaces the email in the state with the text carried by an EmailChanged intent.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent2(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    /**
     * Other intent subtypes throw ClassCastException.
     */
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            email = (intent as SignUpIntent.EmailChanged).email,
        )
}
