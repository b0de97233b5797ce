/*
 * Immutable snapshot of the sign-in screen: the SNS providers offered, the typed credentials,
 * whether the login button is enabled and whether the progress bar shows.
 */
package com.torberex.menu.translation.feature.auth.presentation.signin

import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.auth.presentation.model.SignType

data class SignInState(
    val snsTypeList: List<SignType>,
    val id: String,
    val password: String,
    val isBtnLoginEnabled: Boolean,
    val visibleProgressBar: Boolean,
) : MviState {

    /**
     * The no-arg constructor gives the starting state: four providers in Apple, Facebook, Google,
     * Kakao order, empty credentials, login disabled and no progress bar.
     */
    constructor()
            : this(
        snsTypeList = listOf(
            SignType.APPLE(),
            SignType.FACEBOOK(),
            SignType.GOOGLE(),
            SignType.KAKAO()
        ),
        id = "",
        password = "",
        isBtnLoginEnabled = false,
        visibleProgressBar = false
    )

}
