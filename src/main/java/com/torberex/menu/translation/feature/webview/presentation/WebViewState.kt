package com.torberex.menu.translation.feature.webview.presentation

import com.torberex.menu.translation.core.mvi.MviState

/**
 * isLoading shows the progress bar; progress is its value.
 */
data class WebViewState(
    val isLoading: Boolean = true,
    val progress: Int = 0
) : MviState
