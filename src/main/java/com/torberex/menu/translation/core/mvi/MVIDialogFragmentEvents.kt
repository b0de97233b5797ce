/*
 * Forwards each view model effect to the dialog fragment's onEvent, suspending until the flow ends
 * or the coroutine is cancelled.
 */
package com.torberex.menu.translation.core.mvi

import binding.BindingType

suspend inline fun <B : BindingType, I : MviIntent, S : MviState, E : MviEvent> MVIDialogFragment<B, I, S, E>.collectEvents() {
    getViewModel().effectFlow.collect { event -> onEvent(event) }
}
