/*
 * A callback that passes each Throwable it receives to its view model's handleException.
 */
package com.torberex.menu.translation.core.base

internal class BaseViewModelOnComplete2(
    private val receiver: BaseViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.handleException(e)
    }
}
