/*
 * Renders each state emitted by the dialog fragment's view model, suspending until the flow ends
 * or the coroutine is cancelled.
 */
package com.torberex.menu.translation.core.mvi

import binding.BindingType

suspend inline fun <B : BindingType, I : MviIntent, S : MviState, E : MviEvent> MVIDialogFragment<B, I, S, E>.collectRender() {
    getViewModel().stateFlow.collect { state -> render(state) }
}
