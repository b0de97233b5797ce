/*
 * Marks the state initialized, then fetches native-support languages and stores them, or rethrows
 * the failure's exception to the caller.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.feature.common.domain.model.LanguageType

internal suspend fun SignUpViewModel.loadNativeLanguages() {
    // This runs before the fetch, so isInitialized is already true when a failure is thrown here.
    reduceState(MarkInitializedReducer)

    when (val result = getLanguageByTypeUseCase(LanguageType.NATIVE_SUPPORT)) {
        is Result2.Success -> reduceState(LanguagesLoadedReducer(result.data))
        is Result2.Failure -> throw result.exception
    }
}
