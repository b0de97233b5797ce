/*
 * Passes each state that StateCollection collects from the view model's stateFlow to the
 * fragment's render method, one call per emission.
 */
package com.torberex.menu.translation.core.mvi

import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector<B: ViewBinding, I: MviIntent, S: MviState, E: MviEvent>(
    private val fragment: MVIFragment<B, I, S, E>
) : FlowCollector<S> {

    override suspend fun emit(value: S) {
        fragment.render(value)
    }

}
