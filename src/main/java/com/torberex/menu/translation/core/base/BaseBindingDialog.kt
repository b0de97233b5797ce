/*
 * Bottom sheet dialog base that inflates a view binding with the constructor's inflater and holds
 * it from onCreateView until onDestroyView. Once the view exists, it runs initView and then
 * onViewReady. Views are reached through withBinding, which throws once the binding is cleared.
 */
package com.torberex.menu.translation.core.base

import androidx.viewbinding.ViewBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torberex.menu.translation.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBindingDialog<BINDING : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BINDING
): BottomSheetDialogFragment() {

    open fun onViewReady() {}

    open fun initView() {}

    var binding: BINDING? = null

    fun <T> withBinding(action: BINDING.() -> T): T {
        // Throws outside the onCreateView to onDestroyView window instead of returning null, so
        // callers never handle a nullable result.
        val current = binding
            ?: throw IllegalStateException("${javaClass.simpleName} - ViewDataBinding is released")
        return action(current)
    }

    fun <T> binding(action: BINDING.() -> T): T = withBinding(action)

    override fun getTheme() = R.style.Theme_Torberex_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passes the getTheme style so the sheet uses the app's bottom sheet theme.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        return bindingInflater(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        onViewReady()
    }
}
