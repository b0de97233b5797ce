/*
 * Lists every user action the sign-up screen can send into the MVI pipeline as one sealed set, so
 * a `when` over `SignUpIntent` can be exhaustive. Plain clicks are payload-free objects; edits,
 * language choice and checkbox changes carry their value.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.feature.auth.presentation.model.SignUpArguments

sealed interface SignUpIntent : MviIntent {
    /**
     * The only intent that brings `SignUpArguments` in, so any screen setup from those arguments
     * has to hang off this one.
     */
    data class ViewCreated(val args: SignUpArguments) : SignUpIntent

    object LoginLinkClicked : SignUpIntent

    object ServiceTermsClicked : SignUpIntent

    object PrivacyTermsClicked : SignUpIntent

    object ThirdTermsClicked : SignUpIntent

    object AgeTermsClicked : SignUpIntent, TermsChange

    object EventPushClicked : SignUpIntent, TermsChange

    object SignUpSubmitted : SignUpIntent

    /**
     * Has no members, so it works only as a tag. Because it is sealed, its implementors must sit
     * in this package and module. A handler can test `is TermsChange` to pick out the age and
     * event clicks, the text clicks and every value-carrying change except `ViewCreated`.
     */
    sealed interface TermsChange

    /**
     * A tap on a consent's text flips that consent; the one on "all" flips every consent.
     */
    object AllTermsTextClicked : SignUpIntent, TermsChange

    object ServiceTextClicked : SignUpIntent, TermsChange

    object PrivacyTextClicked : SignUpIntent, TermsChange

    object PrivacyOptionalTextClicked : SignUpIntent, TermsChange

    object ThirdTextClicked : SignUpIntent, TermsChange

    data class EmailChanged(val email: String) : SignUpIntent, TermsChange

    data class IdChanged(val id: String) : SignUpIntent, TermsChange

    data class PasswordChanged(val password: String) : SignUpIntent, TermsChange

    data class NativeLanguageSelected(val local: String) : SignUpIntent, TermsChange

    /**
     * Each `Allow…Changed` carries the checkbox's new checked value, whereas the `…TextClicked`
     * objects carry nothing.
     */
    data class AllowAllChanged(val checked: Boolean) : SignUpIntent, TermsChange

    data class AllowServiceChanged(val checked: Boolean) : SignUpIntent, TermsChange

    data class AllowPrivacyChanged(val checked: Boolean) : SignUpIntent, TermsChange

    data class AllowPrivacyOptionalChanged(val checked: Boolean) : SignUpIntent, TermsChange

    data class AllowThirdChanged(val checked: Boolean) : SignUpIntent, TermsChange

    data class AllowAgeChanged(val checked: Boolean) : SignUpIntent, TermsChange

    data class AllowEventChanged(val checked: Boolean) : SignUpIntent, TermsChange
}
