/*
 * Builds a state copy whose emailExistMessage is the localized email_exists text when the lookup
 * value is true and null when false, keeping every other field.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.core.util.LangSet

internal class EmailExistsStateReducer(
    private val onComplete: DomainTypeModel<Boolean>
) : (SignUpState) -> SignUpState {
    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(
            emailExistMessage = if (onComplete.value) LangSet["email_exists"] else null
        )
    }
}
