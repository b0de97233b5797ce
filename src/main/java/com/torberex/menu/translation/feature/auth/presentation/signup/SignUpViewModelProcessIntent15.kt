/*
 * Flips only the service terms flag; isAllowAllTerms and every other field keep their values.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

object SignUpViewModelProcessIntent15 : (SignUpState) -> SignUpState {
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            isAllowServiceTerms = !receiver.isAllowServiceTerms,
        )
}
