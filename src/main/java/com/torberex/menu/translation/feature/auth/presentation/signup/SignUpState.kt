/*
 * Holds the sign-up screen's whole render state in one immutable data class, so each change yields
 * a new copy. The defaults describe a fresh screen: email sign type, empty fields and messages,
 * every consent unchecked, sign-up disabled, no progress bar and `isInitialized` false.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.Language
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.auth.presentation.model.SignType

data class SignUpState(
    val signType: SignType = SignType.EMAIL(),
    val visibleSignType: Boolean = false,
    val email: String = "",
    val emailErrorMessage: String? = null,
    val emailExistMessage: String? = null,
    val id: String = "",
    val idErrorMessage: String? = null,
    val idExistMessage: String? = null,
    val password: String = "",
    val passwordErrorMessage: String? = null,
    val nativeLanguageList: List<Language> = listOf(),
    val selectedLanguage: Language? = null,
    val isAllowAllTerms: Boolean = false,
    val isAllowServiceTerms: Boolean = false,
    val isAllowPrivacyTerms: Boolean = false,
    val isAllowPrivacyOptionalTerms: Boolean = false,
    val isAllowThirdTerms: Boolean = false,
    val isAllowAgeTerms: Boolean = false,
    val isAllowEventPush: Boolean = false,
    val enableSignUp: Boolean = false,
    val visibleProgressBar: Boolean = false,
    val signUpParam: Map<String, String> = mapOf(),
    val isInitialized: Boolean = false,
) : MviState
