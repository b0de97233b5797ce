/*
 * Takes the email lookup result as a callback and applies EmailExistsStateReducer with it to the
 * view model state.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.DomainTypeModel

internal class EmailExistCompleteHandler(
    private val viewModel: SignUpViewModel
) : (DomainTypeModel<Boolean>) -> Unit {
    override fun invoke(onComplete: DomainTypeModel<Boolean>) {
        viewModel.reduceState(EmailExistsStateReducer(onComplete))
    }
}
