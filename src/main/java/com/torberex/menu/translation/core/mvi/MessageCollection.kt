/*
 * Collects the view model's toastFlow strings and hands each one to a MessageCollector bound to
 * the fragment.
 */
package com.torberex.menu.translation.core.mvi

import androidx.viewbinding.ViewBinding

internal class MessageCollection<B: ViewBinding, I: MviIntent, S: MviState, E: MviEvent>(
    private val fragment: MVIFragment<B, I, S, E>
) {

    suspend fun collectMessages() {
        fragment.getViewModel().toastFlow.collect(MessageCollector(fragment))
    }

}
