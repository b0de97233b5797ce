/*
 * Looks up whether the entered email already exists for the system language id, passes the result
 * to handleResult with the email error and completion handlers, then runs processValidationCheck.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.base.handleResult
import com.torberex.menu.translation.feature.auth.domain.CheckEmailLandUseCase

internal suspend fun SignUpViewModel.checkEmailExists(currentState: SignUpState) {
    // A blank email returns early, so neither the lookup nor processValidationCheck runs.
    if (currentState.email.isBlank()) {
        reduceState(ClearEmailErrorReducer)
        return
    }

    val params = CheckEmailLandUseCase.Params(
        email = currentState.email,
        landId = getSystemLanguage().id
    )

    hasExistEmailUseCase.invoke(params).handleResult(
        viewModel = this,
        onError = EmailExistErrorHandler(this),
        onComplete = EmailExistCompleteHandler(this)
    )

    processValidationCheck()
}
