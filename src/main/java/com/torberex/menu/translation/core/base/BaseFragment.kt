/*
 * Bottom sheet fragment base whose binding factory takes only the inflater, so the layout is
 * inflated without a parent. The binding lives from onCreateView until onDestroyView.
 * onCreateDialog attaches a BottomSheetShowListener that clears the sheet container's background
 * when the dialog appears.
 */
package com.torberex.menu.translation.core.base

import androidx.viewbinding.ViewBinding
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseFragment< T : ViewBinding> constructor(val bindingFactory: (LayoutInflater) -> T) :
    BottomSheetDialogFragment() {
    /*
    * Constants
    * */
    companion object {
        const val DEFAULT_VALUE = 0
    }

    val isBindingEnabled: Boolean = true

    /*
    * Variables
    * */
    var binding: T? = null
        /**
         * Only this class assigns the binding; subclasses read it and must expect null after
         * onDestroyView.
         */
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingFactory(inflater).also { _binding ->
            binding = _binding
        }.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast holds because the default dialog of BottomSheetDialogFragment is a
        // BottomSheetDialog.
        dialog.setOnShowListener(BottomSheetShowListener(dialog as BottomSheetDialog, this))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
