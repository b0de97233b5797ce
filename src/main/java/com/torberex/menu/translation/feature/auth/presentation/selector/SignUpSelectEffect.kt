/*
 * One-off events the sign-up selection screen emits for its view to act on: SNS sign-up
 * navigation, opening a URI, going back or closing, and showing, retrying or dismissing an alert.
 */
package com.torberex.menu.translation.feature.auth.presentation.selector

import android.net.Uri
import com.torberex.menu.translation.core.AlertDialogSpec
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.feature.auth.presentation.model.SignType

sealed interface SignUpSelectEffect : MviEvent {
    /**
     * Carries the chosen sign type, its id and email, and extra string parameters to the SNS
     * sign-up step.
     */
    data class NavigateSignUpBySns(
        val signType: SignType,
        val params: Map<String, String>,
        val id: String,
        val email: String
    ) : SignUpSelectEffect

    data class NavigateUri(val uri: Uri) : SignUpSelectEffect
    object NavigateBack : SignUpSelectEffect
    object CloseScreen : SignUpSelectEffect
    data class ShowAlert(val alertDialogSpec: AlertDialogSpec) : SignUpSelectEffect
    object Retry : SignUpSelectEffect
    object Dismiss : SignUpSelectEffect
}
