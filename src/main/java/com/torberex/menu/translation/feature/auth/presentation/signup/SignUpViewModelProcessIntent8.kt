package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent8(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    /**
     * Copies the state with only the privacy terms flag set from the intent's checked value.
     */
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowPrivacyTerms = (intent as SignUpIntent.AllowPrivacyChanged).checked,
        )
}
