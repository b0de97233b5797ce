/*
 * One-time events the sign-in screen emits for the view to act on: showing an alert, or navigating
 * to main, to forgot-password, to sign-up, to a deep-link URI, or to sign-up through an SNS
 * provider.
 */
package com.torberex.menu.translation.feature.auth.presentation.signin

import android.net.Uri
import com.torberex.menu.translation.core.AlertDialogSpec
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.auth.presentation.model.SignType

sealed interface SignInEffect : MviEvent {
    data class ShowAlert(val alertDialogSpec: AlertDialogSpec) : SignInEffect
    object NavigateMain : SignInEffect
    object NavigateForgotPassword : SignInEffect
    object NavigateSignUp : SignInEffect
    data class NavigateByDeepLink(val uri: Uri) : SignInEffect
    /**
     * Holds the provider type, its extra params, and the id and email passed on to SNS sign-up.
     */
    data class NavigateSignUpBySns(
        val signType: SignType,
        val params: Map<String, String>,
        val id: String,
        val email: String
    ) : SignInEffect
}
