package com.torberex.menu.translation.core.mvi

import androidx.viewbinding.ViewBinding
import util.AppUtils

/**
 * The three collectors the MVI fragments start with their view: states to render, events to
 * onEvent, toast messages to the screen. Each suspends until its scope is cancelled.
 */
internal suspend fun <B : ViewBinding, I : MviIntent, S : MviState, E : MviEvent> initCollectFirst(fragment: MVIFragment<B, I, S, E>) =
    StateCollection(fragment).collectStates()

internal suspend fun <B : ViewBinding, I : MviIntent, S : MviState, E : MviEvent> initCollectSecond(fragment: MVIFragment<B, I, S, E>) =
    EventCollection(fragment).collectEvents()

internal suspend fun <B : ViewBinding, I : MviIntent, S : MviState, E : MviEvent> initCollectThird(fragment: MVIFragment<B, I, S, E>) =
    MessageCollection(fragment).collectMessages()

internal suspend fun <B : ViewBinding, I : MviIntent, S : MviState, E : MviEvent> initCollectFirst(fragment: MVIDialogFragment<B, I, S, E>) {
    fragment.getViewModel().stateFlow.collect { state -> fragment.render(state) }
}

internal suspend fun <B : ViewBinding, I : MviIntent, S : MviState, E : MviEvent> initCollectSecond(fragment: MVIDialogFragment<B, I, S, E>) {
    fragment.getViewModel().effectFlow.collect { event -> fragment.onEvent(event) }
}

internal suspend fun <B : ViewBinding, I : MviIntent, S : MviState, E : MviEvent> initCollectThird(fragment: MVIDialogFragment<B, I, S, E>) {
    // requireContext throws if a toast arrives while the dialog is detached.
    fragment.getViewModel().toastFlow.collect { msg -> AppUtils.showToast(fragment.requireContext(), msg) }
}
