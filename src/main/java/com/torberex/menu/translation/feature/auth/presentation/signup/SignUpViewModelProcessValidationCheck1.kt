/*
 * Recomputes form validation in a single state update. It sets per-field error messages, the
 * all-terms flag and whether sign-up is enabled. Email and password messages come from
 * InputValidator, and the username hint appears only for a non-empty invalid id.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.auth.presentation.model.SignType
import app.media.InputValidator

internal fun SignUpViewModel.processValidationCheck() {
    setState {
        // isAllowAllTerms needs all six flags, including the optional ones.
        val allAllowance = isAllowServiceTerms
            .and(isAllowPrivacyTerms)
            .and(isAllowPrivacyOptionalTerms)
            .and(isAllowEventPush)
            .and(isAllowThirdTerms)
            .and(isAllowAgeTerms)

        // This pattern match gates enabling, separately from the email error message.
        val isEmailAddress = InputValidator.EMAIL_PATTERN
            .matcher(email)
            .matches()
        val emailErrorMsg = InputValidator.validateEmail(email)

        val isUserName = InputValidator.isValidUserId(id)
        // An empty user id shows no hint yet
        val userNameErrorMsg = if (id.isNotEmpty() && !isUserName) {
            LangSet["username_hint"]
        } else { null }
        val passwordErrorMsg = InputValidator.validatePassword(password)

        copy(
            emailErrorMessage = emailErrorMsg,
            idErrorMessage = userNameErrorMsg,
            passwordErrorMessage = passwordErrorMsg,
            isAllowAllTerms = allAllowance
        ).run {
            // For sign types other than EMAIL, an empty email still passes. A pending email or id
            // existence message blocks sign-up until it is null.
            val enableEmailBySignType =
                if (signType is SignType.EMAIL) { email.isNotBlank() && isEmailAddress } else { true }

            // Only the required terms gate sign-up; optional privacy and event push do not
            copy(
                enableSignUp = enableEmailBySignType
                        && isUserName && InputValidator.isStrongPassword(password)
                        && emailExistMessage == null && idExistMessage == null
                        && selectedLanguage != null
                        && isAllowServiceTerms && isAllowPrivacyTerms
                        && isAllowThirdTerms && isAllowAgeTerms
            )
        }
    }
}
