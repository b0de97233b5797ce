/*
 * Shows each toast message from the view model; requireContext() throws if the fragment is
 * detached when a message arrives.
 */
package com.torberex.menu.translation.core.mvi

import binding.BindingType
import util.AppUtils

suspend inline fun <B : BindingType, I : MviIntent, S : MviState, E : MviEvent> MVIDialogFragment<B, I, S, E>.collectToasts() {
    getViewModel().toastFlow.collect { msg -> AppUtils.showToast(requireContext(), msg) }
}
