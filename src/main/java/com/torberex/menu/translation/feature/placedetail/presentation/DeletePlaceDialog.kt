/*
 * Confirmation dialog: a tap on its text view runs the caller's delete callback, then closes the
 * dialog.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.base.BaseBindingDialog
import com.torberex.menu.translation.feature.placedetail.databinding.DialogDeletePlaceBinding

class DeletePlaceDialog : BaseBindingDialog<DialogDeletePlaceBinding>(DialogDeletePlaceBinding::inflate) {

    var onDeleteListener: (() -> Unit)? = null

    override fun initView() = binding {
        textView.setOnClickListener {
            onDeleteClick()
        }
    }

    private fun onDeleteClick() {
        // The caller must set the listener before the tap; if it is unset, the dialog only closes.
        onDeleteListener?.invoke()
        dismiss()
    }
}
