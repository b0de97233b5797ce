/*
 * Toggles the admin answer toward true: true becomes null (no choice), while null or false becomes
 * true.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform

object ToggleAdminToTrue: (CheckAdminFormState) -> CheckAdminFormState {
    override fun invoke(state: CheckAdminFormState): CheckAdminFormState {
        val newState = if (state.isAdmin == true) null else true

        return CheckAdminFormState(newState)
    }
}
