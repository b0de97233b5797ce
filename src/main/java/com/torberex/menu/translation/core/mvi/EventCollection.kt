package com.torberex.menu.translation.core.mvi

import b2.a_2

internal class EventCollection<B: a_2, I: MviIntent, S: MviState, E: MviEvent>(
    private val fragment: MVIFragment<B, I, S, E>
) {

    suspend fun collectEvents() {
        // Suspends until the events flow completes or the calling coroutine is cancelled.
        fragment.viewModel.events.collect(EventCollector(fragment))
    }

}
