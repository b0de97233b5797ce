/*
 * Flips only the optional privacy flag; isAllowAllTerms and every other field keep their values.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

object SignUpViewModelProcessIntent17 : (SignUpState) -> SignUpState {
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowPrivacyOptionalTerms = !receiver.isAllowPrivacyOptionalTerms,
        )
}
