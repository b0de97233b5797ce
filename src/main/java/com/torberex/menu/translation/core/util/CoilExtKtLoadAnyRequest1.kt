/*
 * Wraps a given action; each invocation of this function runs that action.
 */
package com.torberex.menu.translation.core.util

internal class CoilExtKtLoadAnyRequest1(
    private val onCompleteAction: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onCompleteAction()
    }
}
