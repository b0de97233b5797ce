package com.torberex.menu.translation.core.mvi

import b2.a_2

internal class MessageCollection<B: a_2, I: MviIntent, S: MviState, E: MviEvent>(
    private val fragment: MVIFragment<B, I, S, E>
) {

    suspend fun collectMessages() {
        // Each message becomes a toast. Suspends until the flow completes or the coroutine is
        // cancelled.
        fragment.viewModel.messages.collect(MessageCollector(fragment))
    }

}
