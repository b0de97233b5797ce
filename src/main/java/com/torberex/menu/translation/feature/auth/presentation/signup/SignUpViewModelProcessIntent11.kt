/*
 * Copies the sign-up state and sets only the age terms flag to the intent's checked value.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent11(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    /**
     * Passing anything but AllowAgeChanged throws ClassCastException when invoked.
     */
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowAgeTerms = (intent as SignUpIntent.AllowAgeChanged).checked,
        )
}
