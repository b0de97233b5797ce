/*
 * Wraps a callback as a no-argument function that runs it unchanged when invoked.
 */
package com.torberex.menu.translation.feature.webview.presentation

internal class DownloadConfirmAction(
    private val positiveAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        positiveAction.invoke()
    }
}
