/*
 * Flips only the event push flag; isAllowAllTerms and every other field keep their values.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

object SignUpViewModelProcessIntent20 : (SignUpState) -> SignUpState {
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowEventPush = !receiver.isAllowEventPush,
        )
}
