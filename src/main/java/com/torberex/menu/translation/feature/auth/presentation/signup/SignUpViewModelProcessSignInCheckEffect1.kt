/*
 * Navigation options block that pops the back stack up to the auth_home destination, with the pop
 * configured by SignUpViewModelProcessSignInCheckEffect1_1.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import androidx.navigation.NavOptionsBuilder
import com.torberex.menu.translation.R

object SignUpViewModelProcessSignInCheckEffect1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(receiver: NavOptionsBuilder) {
        receiver.popUpTo(R.id.auth_home, SignUpViewModelProcessSignInCheckEffect1_1)
    }
}
