package com.torberex.menu.translation.core.mvi

import binding.BindingType
import utils.AppUtils

suspend inline fun <B : BindingType, I : MviIntent, S : MviState, E : MviEvent> MVIDialogFragment<B, I, S, E>.collectToasts() {
    // requireContext throws if a toast arrives while the fragment is detached.
    viewModel.toast.collect { msg -> AppUtils.showToast(requireContext(), msg) }
}
