/*
 * Submits the sign-up form. It shows the progress bar, waits for the named email and id check
 * jobs, builds request parameters from one state snapshot, and passes them to executeSignUp.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import w6.AppUtils

internal suspend fun SignUpViewModel.performSignUp() {
    setState { copy(visibleProgressBar = true) }

    awaitJob("processEmailExistCheck")
    awaitJob("processIdExistCheck")

    val signUpParams = mutableMapOf<String, String>()
    val systemLang = getSystemLanguage().id.toString()
    // Every parameter comes from this single snapshot, so edits made after this point are not
    // sent.
    val currentState = stateFlow.value

    signUpParams.putAll(
        mapOf(
            "email" to currentState.email,
            "username" to currentState.id,
            "password" to currentState.password,
            "system_lang_id" to systemLang,
            "native_lang_id" to currentState.selectedLanguage!!.id.toString(),
            "allow_opt_privacy" to AppUtils.toFlag(currentState.isAllowPrivacyOptionalTerms),
            "allow_email" to AppUtils.toFlag(currentState.isAllowEventPush),
            "allow_push" to AppUtils.toFlag(currentState.isAllowEventPush),
            "allow_qr_push" to AppUtils.toFlag(currentState.isAllowEventPush),
        )
    )
    // signUpParam is applied last, so its entries replace defaults with the same key; an "email"
    // entry there overrides the form email.
    signUpParams.putAll(currentState.signUpParam)

    executeSignUp(signUpParams)
}
