/*
 * Turns reset-password intents into state updates and one-off events. Each email edit is stored
 * and validated at once. A submit sends the stored email to the use case and registers a toast for
 * its completion. It then emits the submit event from the same launched coroutine.
 */
package com.torberex.menu.translation.feature.auth.presentation.resetpassword

import com.torberex.menu.translation.core.base.launchInScope
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.auth.domain.CheckEmailUseCase
import app.media.InputValidator

class ResetPasswordViewModel(
    private val postFindPasswordUseCase: CheckEmailUseCase
) : MVIViewModel<ResetPasswordIntent, ResetPasswordState, ResetPasswordEvent>() {

    override fun initialState() = ResetPasswordState()

    override suspend fun handleIntent(intent: ResetPasswordIntent) {
        when (intent) {
            is ResetPasswordIntent.EmailChanged -> {
                setState {
                    // The error message is recomputed on every edit, so a null from the validator
                    // replaces any earlier error.
                    copy(email = intent.email, emailErrorMessage = InputValidator.validateEmail(intent.email))
                }
            }
            is ResetPasswordIntent.SubmitClicked -> {
                // The state is taken when the intent arrives, not when the request runs
                val currentState = stateFlow.value
                launchInScope {
                    postFindPasswordUseCase(CheckEmailUseCase.Params(currentState.email)).onComplete {
                        showToast { LangSet["noti_temp_pw"] }
                    }
                    // This sits after the use case call rather than inside onComplete, so the
                    // event is sent apart from the toast callback.
                    setEffect { ResetPasswordEvent.ResetPasswordSubmit.INSTANCE }
                }
            }
        }
    }

}
