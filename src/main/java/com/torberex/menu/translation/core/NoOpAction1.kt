/*
 * A shared singleton lambda that does nothing when invoked.
 */
package com.torberex.menu.translation.core

internal object NoOpAction1 : () -> Unit {
    override fun invoke() {}
}
