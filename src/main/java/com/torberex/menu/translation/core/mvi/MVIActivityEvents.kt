/*
 * Forwards each event from the view model's effect flow to onEvent, suspending the caller while
 * collecting.
 */
package com.torberex.menu.translation.core.mvi

import binding.BindingType

suspend inline fun <B : BindingType, I : MviIntent, S : MviState, E : MviEvent> MviActivity<B, I, S, E>.collectEvents() {
    viewModel().effectFlow.collect { event -> onEvent(event) }
}
