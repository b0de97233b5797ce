/*
 * Shows one original item and its translations, read from a parcelable under the "data" argument,
 * with a button that closes the dialog and then fires the confirm callback. While the item is
 * already requested, that button shows the in-progress label and is disabled. Every way of closing
 * the dialog reaches onDismiss, which forwards the dialog to the dismiss listener.
 */
package com.torberex.menu.translation.feature.menudetail.presentation

import android.content.DialogInterface
import com.torberex.menu.translation.core.base.BaseBindingDialog
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.presentation.OriginItemBundle
import com.torberex.menu.translation.feature.common.presentation.TrItemBundle
import com.torberex.menu.translation.feature.menudetail.databinding.DialogTrResultBinding
import com.torberex.menu.translation.feature.menudetail.databinding.*

class TrResultDialog : BaseBindingDialog<DialogTrResultBinding>(DialogTrResultBinding::inflate) {

    var dismissListener: ((dialog: DialogInterface) -> Unit)? = null
    var confirmListener: (() -> Unit)? = null

    override fun initView() = withBinding {
        val data = arguments?.getParcelable<OriginItemBundle>("data")

        if (data != null) {
            titleText.text = data.content

            // Without data, the button's text and enabled state stay as the layout defines them,
            // but its click handler is still attached below.
            moveResultPage.apply {
                text = LangSet[if (data.isRequested) "menu_txt_status_ongoing" else "qr_revision_req"]
                this.isEnabled = !data.isRequested
            }

            setTrContents(data.trItems.map { it.content })
        }

        moveResultPage.setOnClickListener {
            dismiss()
            confirmListener?.invoke()
        }

        closeButton.setOnClickListener { dismiss() }
    }

    private fun setTrContents(items: List<String>) = withBinding {
        contentsView.setUp(items)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Calling super first lets the base dismissal run before the listener is notified.
        super.onDismiss(dialog)
        dismissListener?.invoke(dialog)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
