package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.exception.BaseException

internal class EmailExistErrorHandler(
    private val viewModel: SignUpViewModel
) : (Throwable) -> Unit {
    /**
     * Any lookup failure is wrapped in BaseException and shown as the email error.
     */
    override fun invoke(it: Throwable) {
        val exception = BaseException(it)
        viewModel.reduceState { copy(emailExistMessage = exception.message) }
    }
}
