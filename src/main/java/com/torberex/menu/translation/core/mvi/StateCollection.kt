package com.torberex.menu.translation.core.mvi

import androidx.viewbinding.ViewBinding

internal class StateCollection<B: ViewBinding, I: MviIntent, S: MviState, E: MviEvent>(
    private val fragment: MVIFragment<B, I, S, E>
) {

    // The state flow never completes, so this suspends until cancelled.
    suspend fun collectStates() {
        // A new collector wraps the fragment on every call, and nothing is kept between
        // collections.
        fragment.getViewModel().stateFlow.collect(StateCollector(fragment))
    }

}
