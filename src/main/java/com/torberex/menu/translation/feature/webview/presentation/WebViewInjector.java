/*
 * Component contract that receives the WebView fragment, called at most once per fragment.
 */
package com.torberex.menu.translation.feature.webview.presentation;

public interface WebViewInjector {
    void injectWebView(WebView fragment);
}
