/*
 * A second do-nothing singleton lambda that behaves like NoOpAction1.
 */
package com.torberex.menu.translation.core

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
