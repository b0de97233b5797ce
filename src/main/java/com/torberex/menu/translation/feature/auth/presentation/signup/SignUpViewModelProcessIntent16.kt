/*
 * Flips only the privacy terms flag; isAllowAllTerms and every other field keep their values.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

object SignUpViewModelProcessIntent16 : (SignUpState) -> SignUpState {
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowPrivacyTerms = !receiver.isAllowPrivacyTerms,
        )
}
