package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.core.util.LangSet

/**
 * True means the username is taken and shows the localized message, while false clears idExistMessage.
 */
internal class IdExistsStateReducer(
    private val onComplete: DomainTypeModel<Boolean>
) : (SignUpState) -> SignUpState {
    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(
            idExistMessage = if (onComplete.value) LangSet["username_exists"] else null
        )
    }
}
