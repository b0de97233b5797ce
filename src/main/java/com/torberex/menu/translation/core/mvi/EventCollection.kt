/*
 * Pipes each effect from the fragment's view model into the fragment's onEvent handler through an
 * EventCollector.
 */
package com.torberex.menu.translation.core.mvi

import androidx.viewbinding.ViewBinding

internal class EventCollection<B: ViewBinding, I: MviIntent, S: MviState, E: MviEvent>(
    private val fragment: MVIFragment<B, I, S, E>
) {

    suspend fun collectEvents() {
        fragment.getViewModel().effectFlow.collect(EventCollector(fragment))
    }

}
