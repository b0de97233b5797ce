/*
 * Turns terms screen intents into a Load effect with the page URL, progress-bar state, and error
 * toasts.
 */
package com.torberex.menu.translation.feature.terms.presentation

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState
import domain.GetCurrentDomainUseCase

class TermsViewModel constructor(
    private val getCurrentDomainUseCase: GetCurrentDomainUseCase
) : MVIViewModel<MviIntent, MviState, MviEvent>() {
    override fun initialState(): MviState {
        // The screen starts with progress 0.
        return TermsState(0)
    }

    override suspend fun processIntent(intent: MviIntent) {
        when (val event = intent as TermsEvent) {
            is TermsEvent.RequestLoad -> {
                val result = getCurrentDomainUseCase.invoke(Unit)
                when (result) {
                    is Result2.Success -> {
                        // With lang id 3 and link "privacy", this gives
                        // "<domain>/terms_group?lang_id=3#privacy"; the link becomes the URL
                        // fragment, not a query parameter.
                        val url =
                            "${result.data.value}/terms_group?lang_id=${event.langId}#${event.link}"
                        setEffect {
                            TermsEffect.Load(url)
                        }
                    }
                    is Result2.Failure -> {
                        // When the domain lookup fails, no effect is sent, and the exception
                        // propagates out of processIntent.
                        throw result.exception
                    }
                }
            }
            is TermsEvent.LoadStateChanged -> {
                // Each change replaces the whole state; progress is passed first, then isLoading.
                setState {
                    TermsState(
                        event.progress,
                        event.isLoading
                    )
                }
            }
            is TermsEvent.ErrorOccur -> {
                // The error description is shown as a toast, and the state is left unchanged.
                showToast {
                    "Network Connection : ${event.message}"
                }
            }
        }
    }
}
