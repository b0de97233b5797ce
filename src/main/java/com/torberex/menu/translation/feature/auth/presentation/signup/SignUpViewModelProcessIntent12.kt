/*
 * Copies the sign-up state and sets only the event push flag to the intent's checked value.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent12(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    /**
     * Any intent other than AllowEventChanged throws ClassCastException here.
     */
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowEventPush = (intent as SignUpIntent.AllowEventChanged).checked,
        )
}
