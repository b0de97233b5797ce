package com.torberex.menu.translation.core.mvi

import b2.a_2

internal class StateCollection<B: a_2, I: MviIntent, S: MviState, E: MviEvent>(
    private val fragment: MVIFragment<B, I, S, E>
) {

    // The state flow never completes, so this suspends until cancelled.
    suspend fun collectStates() {
        // A new collector wraps the fragment on every call, and nothing is kept between
        // collections.
        fragment.viewModel.state.collect(StateCollector(fragment))
    }

}
