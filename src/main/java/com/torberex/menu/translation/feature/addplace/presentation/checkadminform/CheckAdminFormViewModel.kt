/*
 * Runs the admin check as an MVI view model. State starts with isAdmin unset, and Load and Cancel
 * reduce it through ToggleAdminToTrue and ToggleAdminToFalse. Confirm then reads the stored answer
 * and emits one of two effects.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform

import com.torberex.menu.translation.core.mvi.MVIViewModel

class CheckAdminFormViewModel : MVIViewModel<CheckAdminIntent, CheckAdminFormState, CheckAdminEffect>() {

    override fun initialState(): CheckAdminFormState {
        // isAdmin starts as null, so a Confirm sent before Load or Cancel has no effect.
        return CheckAdminFormState()
    }

    override suspend fun handleIntent(intent: CheckAdminIntent) {
        with(intent) {
            when (this) {
                is CheckAdminIntent.Load -> {
                    reduceState { ToggleAdminToTrue(this) }
                }
                is CheckAdminIntent.Confirm -> {
                    // Nothing is emitted until an answer has been chosen
                    (state.isAdmin)?.let { isAdmin ->
                        setEffect(if (isAdmin) DismissEffectFactory else RetryEffectFactory)
                    }
                }
                is CheckAdminIntent.Cancel -> reduceState { ToggleAdminToFalse(this) }
            }
        }
    }
}
