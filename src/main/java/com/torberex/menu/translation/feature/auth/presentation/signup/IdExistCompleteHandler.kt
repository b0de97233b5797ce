/*
 * Takes the username lookup result as a callback and applies IdExistsStateReducer, which sets or
 * clears idExistMessage in the view model state.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.DomainTypeModel

internal class IdExistCompleteHandler(
    private val viewModel: SignUpViewModel
) : (DomainTypeModel<Boolean>) -> Unit {
    override fun invoke(onComplete: DomainTypeModel<Boolean>) {
        viewModel.reduceState(IdExistsStateReducer(onComplete))
    }
}
