package com.torberex.menu.translation.feature.webview.presentation

import com.torberex.menu.translation.core.mvi.MVIViewModel

/**
 * Holds the loading state of the page the WebView shows; errors become a toast.
 */
class WebViewViewModel : MVIViewModel<WebViewEvent, WebViewState, WebViewEffect>() {
    override fun initialState(): WebViewState = WebViewState()

    override suspend fun processIntent(intent: WebViewEvent) {
        when (intent) {
            is WebViewEvent.RequestLoad -> {
                setState { copy(isLoading = true) }
            }
            is WebViewEvent.LoadStateChanged -> {
                setState { copy(isLoading = intent.isLoading, progress = intent.progress) }
            }
            is WebViewEvent.ErrorOccur -> {
                // The WebView's error description is shown after a fixed prefix, as in Terms.
                showToast { "Network Connection : ${intent.message}" }
            }
        }
    }
}
