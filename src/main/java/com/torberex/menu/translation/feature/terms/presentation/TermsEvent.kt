/*
 * Intents the terms screen sends to its MVI view model: a load request, loading-state changes with
 * progress defaulting to 100, and error messages.
 */
package com.torberex.menu.translation.feature.terms.presentation

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface TermsEvent : MviIntent {
    data class RequestLoad(
        val langId: Int,
        val link: String
    ) : TermsEvent

    data class LoadStateChanged(
        val isLoading: Boolean,
        val progress: Int = 100
    ) : TermsEvent

    data class ErrorOccur(
        val message: String
    ) : TermsEvent

}
