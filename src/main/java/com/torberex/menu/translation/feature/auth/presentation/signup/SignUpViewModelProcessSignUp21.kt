/*
 * State reducer that hides the sign-up progress bar and keeps all other fields.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

internal val stopSignUpLoading: SignUpState.() -> SignUpState = {
    copy(visibleProgressBar = false)
}
