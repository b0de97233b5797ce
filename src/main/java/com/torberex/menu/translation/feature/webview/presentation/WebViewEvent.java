package com.torberex.menu.translation.feature.webview.presentation;

import com.torberex.menu.translation.core.mvi.MviEvent;
import com.torberex.menu.translation.core.mvi.MviIntent;

/**
 * Declares no members beyond MviEvent; a common type for web view events.
 */
public interface WebViewEvent extends MviEvent, MviIntent {

    /**
     * The page at url is about to be loaded.
     */
    final class RequestLoad implements WebViewEvent {
        public final String url;

        public RequestLoad(String url) {
            this.url = url;
        }
    }

    /**
     * Loading started or stopped; progress is 100 unless a progress step is reported.
     */
    final class LoadStateChanged implements WebViewEvent {
        public final boolean isLoading;
        public final int progress;

        public LoadStateChanged(boolean isLoading, int progress) {
            this.isLoading = isLoading;
            this.progress = progress;
        }

        public LoadStateChanged(boolean isLoading) {
            this(isLoading, 100);
        }
    }

    /**
     * The page failed with this error description.
     */
    final class ErrorOccur implements WebViewEvent {
        public final String message;

        public ErrorOccur(String message) {
            this.message = message;
        }
    }
}
