package com.torberex.menu.translation.core.util

/**
 * Shared no-op callback; invoking it has no effect and returns Unit.
 */
internal object CoilExtKtLoad11 : Function0<Unit> {
    override fun invoke() {
        // no-op by default
    }
}
