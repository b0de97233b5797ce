/*
 * Adapts the fragment to a FlowCollector, so each effect is handed to onEvent in the order the
 * flow emits it.
 */
package com.torberex.menu.translation.core.mvi

import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector<B: ViewBinding, I: MviIntent, S: MviState, E: MviEvent>(
    private val fragment: MVIFragment<B, I, S, E>
) : FlowCollector<E> {

    override suspend fun emit(value: E) {
        fragment.onEvent(value)
    }

}
