/*
 * Selects the entry of the state's nativeLanguageList whose local equals the intent's local.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

class SignUpViewModelProcessIntent5(
    private val intent: SignUpIntent,
) : (SignUpState) -> SignUpState {
    override fun invoke(receiver: SignUpState): SignUpState =
        receiver.copy(
            selectedLanguage =
                receiver.nativeLanguageList.find {
                    // The first match wins; with no match selectedLanguage becomes null.
                    it.local == (intent as SignUpIntent.NativeLanguageSelected).local
                },
        )
}
