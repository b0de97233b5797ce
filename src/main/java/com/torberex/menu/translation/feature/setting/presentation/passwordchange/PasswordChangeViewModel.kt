/*
 * Drives the password change screen. Init loads the current account to learn whether it already
 * has a password. Each field edit stores the typed text and then recomputes both error messages.
 * ConfirmClicked sends a change request with the current and new password, or a setup request with
 * only the new one. All state moves through setState copies, and a toast and one event follow
 * through handleResult.
 */
package com.torberex.menu.translation.feature.setting.presentation.passwordchange

import user.GetMeUseCase
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.handleResult
import com.torberex.menu.translation.core.base.launchSafely
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import domain.usecase.account.ChangePasswordUseCase
import domain.usecase.account.CheckPasswordUseCase
import app.media.InputValidator

class PasswordChangeViewModel(
    private val getMeUseCase: GetMeUseCase,
    private val setupPasswordUseCase: CheckPasswordUseCase,
    private val updatePasswordUseCase: ChangePasswordUseCase,
) : MVIViewModel<PasswordChangeIntent, PasswordChangeState, PasswordChangeEvent>() {
    override fun initialState(): PasswordChangeState =
        PasswordChangeState()

    override suspend fun handleIntent(intent: PasswordChangeIntent) {
        when (intent) {
            PasswordChangeIntent.Init -> {
                launchSafely {
                    // A failed account lookup is rethrown inside launchSafely before any setState,
                    // so hasPassword keeps its default false.
                    when (val result = getMeUseCase(Unit)) {
                        is Result2.Success -> {
                            val me = result.data
                            setState { copy(hasPassword = me.hasPassword) }
                        }

                        is Result2.Failure -> throw result.exception
                    }
                }
            }

            is PasswordChangeIntent.NowPasswordChanged -> {
                setState { copy(nowPassword = intent.password) }
                // Validation runs as a second update so that it sees the copy that already holds
                // the new text.
                setState { validCheck(this) }
            }

            is PasswordChangeIntent.NewPasswordChanged -> {
                setState { copy(newPassword = intent.password) }
                setState { validCheck(this) }
            }

            is PasswordChangeIntent.CheckPasswordChanged -> {
                setState { copy(checkNewPassword = intent.password) }
                setState { validCheck(this) }
            }

            PasswordChangeIntent.ConfirmClicked -> {
                // The state is read once before launching, so the request uses the fields as they
                // were at the click even if edits arrive while it runs.
                val state = stateFlow.value
                launchSafely {
                    // Accounts that already have a password change it; others set one up
                    val result = if (state.hasPassword) {
                        // Only this branch sends nowPassword; the other branch passes newPassword
                        // alone.
                        updatePasswordUseCase(
                            ChangePasswordUseCase.ChangePasswordParams(
                                state.nowPassword,
                                state.newPassword
                            )
                        )
                    } else {
                        setupPasswordUseCase(
                            CheckPasswordUseCase.CheckPasswordParams(
                                state.newPassword
                            )
                        )
                    }

                    // The success toast and the Default event are both tied to handleResult's
                    // onComplete callback.
                    handleResult(result, onComplete = {
                        showToast { LangSet.get("set_new_pw_done_toast") }
                        sendEvent { PasswordChangeEvent.Default.INSTANCE }
                    })
                }
            }
        }
    }

    /**
     * Returns a copy with both error messages recomputed from newPassword and checkNewPassword. It
     * never reads nowPassword, so editing that field only repeats the same result.
     */
    private fun validCheck(state: PasswordChangeState): PasswordChangeState {
        // The validator's result goes directly into newPasswordErrorMessage, so a null result
        // clears the message.
        val inValidPassword = InputValidator.validatePassword(state.newPassword)
        // A mismatch is reported only when both fields are non-blank. New "abc1" with check "abc"
        // yields pw_not_matching, while an empty check field yields null.
        val passwordCheck =
            !state.newPassword.isBlank() && !state.checkNewPassword.isBlank() && state.newPassword != state.checkNewPassword

        return state.copy(
            newPasswordErrorMessage = inValidPassword,
            checkPasswordErrorMessage = if (passwordCheck) LangSet.get("pw_not_matching") else null,
        )
    }
}
