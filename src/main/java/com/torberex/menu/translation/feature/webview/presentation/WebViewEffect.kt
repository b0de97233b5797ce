package com.torberex.menu.translation.feature.webview.presentation

import com.torberex.menu.translation.core.mvi.MviEvent

/**
 * One-off commands to the web view screen; the page loads itself, so there are none yet.
 */
sealed interface WebViewEffect : MviEvent
