/*
 * Fragment base built on BaseFragment2 for one screen's MVI loop. Screens send intents with
 * sendIntent or setIntent, and states and events reach processState and processEffect through the
 * MviView callbacks render and onEvent. Because onCreateView is final, subclasses cannot skip
 * registering the three collectors, and their nav-arg intents go out from onViewReady after the
 * base class has finished.
 */
package com.torberex.menu.translation.core.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.d
import androidx.viewbinding.ViewBinding
import com.torberex.menu.translation.core.base.BaseFragment2
import com.torberex.menu.translation.core.ext.getViewLifecycleScope

abstract class MVIFragment<BINDING : ViewBinding, I : MviIntent, S : MviState, E : MviEvent>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> BINDING
) : BaseFragment2<BINDING>(inflate), MviView<I, S, E> {

    abstract fun getViewModel(): MVIViewModel<I, S, E>

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        getViewLifecycleScope(this).d {
            initCollectFirst(this@MVIFragment)
        }

        getViewLifecycleScope(this).d {
            initCollectSecond(this@MVIFragment)
        }

        getViewLifecycleScope(this).d {
            initCollectThird(this@MVIFragment)
        }

        // All three collectors are handed to the view lifecycle scope before the base class
        // creates the view.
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

    /**
     * The default is empty, so screens without navigation arguments need not override it.
     */
    open fun dispatchNavArgs() {}

    override fun render(state: S) = processState(state)

    open fun processState(state: S) {}

    override fun onEvent(event: E) = processEffect(event)

    open fun processEffect(effect: E) = handleEvent(effect)

    open fun handleEvent(effect: E) {}
}
