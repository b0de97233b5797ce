/*
 * Dialog base that links a view binding to an MVIViewModel. Intents go out through sendIntent,
 * while states and events come back through render and onEvent to processState and processEffect.
 * Because onCreateView is final, every subclass registers the three collectors, and nav args are
 * dispatched once the view is ready.
 */
package com.torberex.menu.translation.core.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.d
import androidx.viewbinding.ViewBinding
import com.torberex.menu.translation.core.base.BaseBindingDialogFragment
import com.torberex.menu.translation.core.ext.getViewLifecycleScope

abstract class MVIDialogFragment<BINDING : ViewBinding, I : MviIntent, S : MviState, E : MviEvent>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> BINDING
) : BaseBindingDialogFragment<BINDING>(inflate), MviView<I, S, E> {

    abstract fun getViewModel(): MVIViewModel<I, S, E>

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getViewLifecycleScope(this).d {
            initCollectFirst(this@MVIDialogFragment)
        }

        getViewLifecycleScope(this).d {
            initCollectSecond(this@MVIDialogFragment)
        }

        getViewLifecycleScope(this).d {
            initCollectThird(this@MVIDialogFragment)
        }
        // The three collectors are handed to the view lifecycle scope before super.onCreateView
        // runs.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun sendIntent(i: I) {
        getViewModel().dispatch(i)
    }

    /** The same as sendIntent, under the name the screens also use. */
    fun setIntent(i: I) = sendIntent(i)

    /**
     * initView has run by now; the nav args then go to the view model as intents.
     */
    override fun onViewReady() {
        super.onViewReady()
        dispatchNavArgs()
    }

    open fun dispatchNavArgs() {}

    override fun render(state: S) = processState(state)

    open fun processState(state: S) {}

    override fun onEvent(event: E) = processEffect(event)

    /**
     * Subclasses may override either processEffect or handleEvent. By default every event from
     * onEvent ends in handleEvent, which does nothing.
     */
    open fun processEffect(effect: E) = handleEvent(effect)

    open fun handleEvent(effect: E) {}
}
