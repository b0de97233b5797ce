/*
 * Holds whether the user is an admin, null until answered.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform

import com.torberex.menu.translation.core.mvi.MviState

data class CheckAdminFormState(
    val isAdmin: Boolean? = null
) : MviState
