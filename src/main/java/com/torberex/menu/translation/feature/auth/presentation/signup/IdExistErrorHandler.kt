/*
 * Wraps the throwable from a failed username lookup in BaseException and applies
 * IdExistErrorStateReducer, so its message lands in idExistMessage.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.exception.BaseException

internal class IdExistErrorHandler(
    private val viewModel: SignUpViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.reduceState(IdExistErrorStateReducer(BaseException(it)))
    }
}
