/*
 * Toggles the admin answer toward false: false becomes null (no choice), while null or true
 * becomes false.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform

object ToggleAdminToFalse: (CheckAdminFormState) -> CheckAdminFormState {
    override fun invoke(state: CheckAdminFormState): CheckAdminFormState {
        val newState = if (state.isAdmin == false) null else false

        return CheckAdminFormState(newState)
    }
}
