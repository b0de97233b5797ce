/*
 * Fragment base that inflates its binding with the constructor's inflater and clears it in
 * onDestroyView. onViewCreated first passes the title and closeIcon to setToolbarTitle, then calls
 * initView and onViewReady in that order. withBinding, binding and bind are the same accessor, and
 * each throws when no binding is held.
 */
package com.torberex.menu.translation.core.base

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.torberex.menu.translation.core.ext.setToolbarTitle

abstract class BaseFragment2<BINDING : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BINDING
): Fragment() {

    /**
     * Every onViewCreated sets the toolbar title from titleRes when it is given, else from title.
     * Subclasses override whichever they use.
     */
    open val title: String = ""

    /**
     * Passed to setToolbarTitle unchanged; null is forwarded as is.
     */
    open val closeIcon: Int? = null

    @StringRes
    open val titleRes: Int? = null

    open fun onViewReady() {}

    open fun initView() {}

    var binding: BINDING? = null

    fun <T> withBinding(action: BINDING.() -> T): T {
        val current = binding
            ?: throw IllegalStateException("${javaClass.simpleName} - ViewDataBinding is released")
        return action(current)
    }

    fun <T> binding(action: BINDING.() -> T): T = withBinding(action)

    fun <T> bind(action: BINDING.() -> T): T = withBinding(action)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingInflater(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // set title
        setToolbarTitle(titleRes?.let(::getString) ?: title, closeIcon)

        initView()
        onViewReady()
    }
}
