/*
 * Turns leave-service intents into state updates and, on confirmation, a withdrawal call. Each
 * field intent copies one value into state. LeaveConfirmed reads the latest state, builds the
 * params, runs the use case inside launch, and emits NavigateBack when onComplete runs its block
 * for the result.
 */
package com.torberex.menu.translation.feature.setting.presentation.leaveservice

import com.torberex.menu.translation.core.base.onComplete
import com.torberex.menu.translation.core.mvi.MVIViewModel
import domain.usecase.account.WithdrawUseCase

class LeaveServiceViewModel(
    private val leaveServiceUseCase: WithdrawUseCase
) : MVIViewModel<LeaveServiceIntent, LeaveServiceState, LeaveServiceEffect>() {
    override fun initialState(): LeaveServiceState = LeaveServiceState()

    override suspend fun processIntent(intent: LeaveServiceIntent) {
        when (intent) {
            is LeaveServiceIntent.ReasonClicked -> setState { copy(reasonId = intent.id) }

            is LeaveServiceIntent.ReasonChanged -> setState { copy(reason = intent.reason) }

            is LeaveServiceIntent.PasswordChanged -> setState { copy(password = intent.password) }

            LeaveServiceIntent.LeaveConfirmed -> {
                // The state is read once here, so edits that arrive after confirmation do not
                // reach this request.
                val state = stateFlow.value

                // The typed reason is only sent when reason 3 is selected
                val param = WithdrawUseCase.WithdrawParams(
                    reasonId = state.reasonId,
                    password = state.password,
                    memo = if (state.reasonId == 3) state.reason else null
                )
                launch {
                    val result = leaveServiceUseCase(param)

                    // NavigateBack is emitted only when onComplete invokes this block for the
                    // result.
                    onComplete(result = result) {
                        setEffect {
                            LeaveServiceEffect.NavigateBack
                        }
                    }
                }
            }
        }
    }
}
