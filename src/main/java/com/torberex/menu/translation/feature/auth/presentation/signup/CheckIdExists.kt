/*
 * Looks up whether the entered id exists as a username for the system language id, passes the
 * result to handleResult with the id error and completion handlers, then runs
 * processValidationCheck.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.base.handleResult
import com.torberex.menu.translation.feature.auth.domain.FindUsernameUseCase

internal suspend fun SignUpViewModel.checkIdExists(currentState: SignUpState) {
    // A blank id returns early, skipping both the lookup and processValidationCheck.
    if (currentState.id.isBlank()) {
        reduceState(ClearIdErrorReducer)
        return
    }

    val params = FindUsernameUseCase.Params(
        username = currentState.id,
        langId = getSystemLanguage().id
    )

    hasExistUsernameUseCase.invoke(params).handleResult(
        viewModel = this,
        onError = IdExistErrorHandler(this),
        onComplete = IdExistCompleteHandler(this)
    )

    processValidationCheck()
}
