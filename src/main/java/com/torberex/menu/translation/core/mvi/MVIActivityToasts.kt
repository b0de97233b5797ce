/*
 * Shows each message from the view model's toast flow as a toast, with the activity itself as the
 * context.
 */
package com.torberex.menu.translation.core.mvi

import binding.BindingType
import util.AppUtils

suspend inline fun <B : BindingType, I : MviIntent, S : MviState, E : MviEvent> MviActivity<B, I, S, E>.collectToasts() {
    viewModel().toastFlow.collect { msg -> AppUtils.showToast(this, msg) }
}
