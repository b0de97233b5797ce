package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent7(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    /**
     * Copies the state with only the service terms flag set from the intent's checked value.
     */
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowServiceTerms = (intent as SignUpIntent.AllowServiceChanged).checked,
        )
}
