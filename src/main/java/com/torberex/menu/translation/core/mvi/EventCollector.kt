package com.torberex.menu.translation.core.mvi

import b2.a_2
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector<B: a_2, I: MviIntent, S: MviState, E: MviEvent>(
    private val fragment: MVIFragment<B, I, S, E>
) : FlowCollector<E> {

    /**
     * Events reach onEvent one at a time, in the order they are emitted.
     */
    override suspend fun emit(value: E) {
        fragment.onEvent(value)
    }

}
