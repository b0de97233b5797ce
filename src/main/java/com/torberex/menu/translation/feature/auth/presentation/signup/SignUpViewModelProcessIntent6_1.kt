/*
 * Sets the all-terms flag and all six individual consent flags to the checked value of an
 * AllowAllChanged intent.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent6_1(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    override fun invoke(receiver: SignUpState): SignUpState {
        val newValue =
            (intent as SignUpIntent.AllowAllChanged).checked
        // The result ignores the prior state, unlike the toggle in SignUpViewModelProcessIntent14:
        // checked false clears all seven flags.
        return receiver.copy(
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
