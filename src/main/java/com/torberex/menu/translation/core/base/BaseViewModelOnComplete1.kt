/*
 * A callback that takes no arguments and does nothing, shared as a single object.
 */
package com.torberex.menu.translation.core.base

internal object BaseViewModelOnComplete1 : () -> Unit {
    override fun invoke() {}
}
