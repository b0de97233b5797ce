package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent9(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    /**
     * Copies the state with only the optional privacy flag set from the intent's checked value.
     */
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowPrivacyOptionalTerms = (intent as SignUpIntent.AllowPrivacyOptionalChanged).checked,
        )
}
