/*
 * Marks the popUpTo as inclusive, so auth_home itself also leaves the back stack.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import androidx.navigation.PopUpToBuilder

object SignUpViewModelProcessSignInCheckEffect1_1 :
    (PopUpToBuilder) -> Unit {
    override fun invoke(receiver: PopUpToBuilder) {
        receiver.inclusive = true
    }
}
