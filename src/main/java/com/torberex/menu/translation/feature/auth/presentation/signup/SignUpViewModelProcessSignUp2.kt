/*
 * Handles a sign-up failure by hiding the progress bar.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

internal fun SignUpViewModel.onSignUpError(throwable: Throwable) {
    setState(stopSignUpLoading)
}
