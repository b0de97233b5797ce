/*
 * Passes each state from the view model's state flow to render, suspending the caller while
 * collecting.
 */
package com.torberex.menu.translation.core.mvi

import binding.BindingType

suspend inline fun <B : BindingType, I : MviIntent, S : MviState, E : MviEvent> MviActivity<B, I, S, E>.collectRender() {
    viewModel().stateFlow.collect { state -> render(state) }
}
