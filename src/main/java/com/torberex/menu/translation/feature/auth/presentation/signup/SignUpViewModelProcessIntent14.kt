/*
 * Toggles the all-terms flag and writes its new value into all six individual consent flags, so
 * all seven end equal.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

object SignUpViewModelProcessIntent14 : (SignUpState) -> SignUpState {
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.let {
            // Only the all-terms flag decides the result: with it false and service terms true,
            // all seven become true.
            val newValue = !it.isAllowAllTerms
            it.copy(
                isAllowAllTerms = newValue,
                isAllowServiceTerms = newValue,
                isAllowPrivacyTerms = newValue,
                isAllowPrivacyOptionalTerms = newValue,
                isAllowThirdTerms = newValue,
                isAllowAgeTerms = newValue,
                isAllowEventPush = newValue,
            )
        }
}
