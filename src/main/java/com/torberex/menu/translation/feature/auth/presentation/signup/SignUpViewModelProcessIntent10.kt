/*
 * Copies the sign-up state and sets only the third-party terms flag to the intent's checked value.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent10(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    /**
     * Any intent other than AllowThirdChanged throws ClassCastException here.
     */
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowThirdTerms = (intent as SignUpIntent.AllowThirdChanged).checked,
        )
}
