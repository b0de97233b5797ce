/*
 * Shows each collected message string as a toast, using the fragment's context.
 */
package com.torberex.menu.translation.core.mvi

import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.FlowCollector
import util.AppUtils

internal class MessageCollector<B: ViewBinding, I: MviIntent, S: MviState, E: MviEvent>(
    private val fragment: MVIFragment<B, I, S, E>
) : FlowCollector<String> {

    /**
     * requireContext throws IllegalStateException when the fragment has no context.
     */
    override suspend fun emit(value: String) {
        AppUtils.showToast(fragment.requireContext(), value)
    }

}
