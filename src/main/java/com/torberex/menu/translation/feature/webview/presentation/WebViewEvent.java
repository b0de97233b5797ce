package com.torberex.menu.translation.feature.webview.presentation;

import com.torberex.menu.translation.core.mvi.MviEvent;

/**
 * Declares no members beyond MviEvent; a common type for web view events.
 */
public interface WebViewEvent extends MviEvent {
}
