/*
 * On a back press, runs the optional callback and then t_2.m(fragment).n(); a null callback goes
 * straight to that call.
 */
package com.torberex.menu.translation.core.ext

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.t_2
import androidx.navigation.n

private class BindBackPressCallbackAndNavigateUpLambda(
    private val callback: (() -> Unit)?,
    private val fragment: Fragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {
        callback?.invoke()
        t_2.m(fragment).n()
    }
}
