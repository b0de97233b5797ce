package com.torberex.menu.translation.feature.addplace.presentation.checkadminform

import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState

class CheckAdminFormViewModel : MVIViewModel() {

    override fun initialState(): MviState {
        return CheckAdminFormState()
    }

    override suspend fun handleIntent(intent: MviIntent) {
        // Any intent that is not a CheckAdminIntent fails this cast and throws.
        with(intent as CheckAdminIntent) {
            when (this) {
                is CheckAdminIntent.Load -> {
                    // Load preselects the admin answer, so an immediate Confirm navigates to the
                    // menu form.
                    reduceState { copy(isAdmin = true) }
                }
                is CheckAdminIntent.Confirm -> {
                    // Nothing is emitted until an answer has been chosen
                    (state.value.isAdmin)?.let { isAdmin ->
                        setEffect { if (isAdmin) CheckAdminEffect.NavToMenuForm else CheckAdminEffect.NavToFacilityForm }
                    }
                }
                is CheckAdminIntent.Cancel -> reduceState { copy(isAdmin = false) }
            }
        }
    }
}
