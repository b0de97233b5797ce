/*
 * On failure, sets isInitialized back to false through InitFailedReducer; the throwable, which may
 * be null, is not read.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

internal class InitFailureHandler(
    private val viewModel: SignUpViewModel
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        viewModel.reduceState(InitFailedReducer)
    }
}
