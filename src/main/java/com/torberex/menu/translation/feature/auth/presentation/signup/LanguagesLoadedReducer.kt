/*
 * Replaces nativeLanguageList with the list carried by a loaded DomainListModel of languages,
 * leaving the rest of the state unchanged.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.core.Language

internal class LanguagesLoadedReducer(
    private val languages: DomainListModel<Language>
) : (SignUpState) -> SignUpState {
    override fun invoke(state: SignUpState): SignUpState {
        return state.copy(nativeLanguageList = languages.list)
    }
}
