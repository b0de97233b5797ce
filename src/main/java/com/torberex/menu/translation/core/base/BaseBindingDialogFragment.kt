/*
 * Plain DialogFragment counterpart of the bottom sheet base. The constructor's inflater creates
 * the binding in onCreateView, onDestroyView drops it, and onViewCreated calls initView and then
 * onViewReady. withBinding and its alias binding give non-null access and throw once the view is
 * gone.
 */
package com.torberex.menu.translation.core.base

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class BaseBindingDialogFragment<BINDING : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BINDING
) : DialogFragment() {

    open fun onViewReady() {}

    open fun initView() {}

    var binding: BINDING? = null

    fun <T> withBinding(action: BINDING.() -> T): T {
        val current = binding
            ?: throw IllegalStateException("${javaClass.simpleName} - ViewDataBinding is released")
        return action(current)
    }

    fun <T> binding(action: BINDING.() -> T): T = withBinding(action)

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
        // Cleared after the super call so the binding does not outlive its view while the fragment
        // instance stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        onViewReady()
    }
}
