/*
 * The default completion action for CustomImageViewTarget; invoking it does nothing.
 */
package com.torberex.menu.translation.core.util

internal object CustomImageViewTarget1 : Function0<Unit> {
    override fun invoke() {
        // no-op by default
    }
}
