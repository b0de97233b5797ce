/*
 * Adapts a no-argument callback to the OnBackPressedCallback handler shape, so a back press just
 * runs it.
 */
package com.torberex.menu.translation.core.ext

import androidx.activity.OnBackPressedCallback

private class BindBackPressCallbackLambda(private val callback: () -> Unit) : (OnBackPressedCallback) -> Unit {
    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {
        callback()
    }
}
