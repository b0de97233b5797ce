/*
 * Flips only the age terms flag; isAllowAllTerms and every other field keep their values.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

object SignUpViewModelProcessIntent19 : (SignUpState) -> SignUpState {
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowAgeTerms = !receiver.isAllowAgeTerms,
        )
}
