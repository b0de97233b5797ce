/*
 * Dialog offering share and download actions, with button labels taken from LangSet; each tap runs
 * the caller's matching callback and then dismisses the dialog.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.base.BaseBindingDialog
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.placedetail.databinding.DialogMoreQrcodeBinding

class MoreQrCodeDialog: BaseBindingDialog<DialogMoreQrcodeBinding>(DialogMoreQrcodeBinding::inflate) {

    var onShareListener: (() -> Unit)? = null

    var onDownloadListener: (() -> Unit)? = null

    override fun initView(): Unit = binding {
        with (LangSet) {
            btnDownload.text = get("download_file")
            btnShare.text = get("share")
        }

        btnShare.setOnClickListener {
            onShareClick()
        }

        btnDownload.setOnClickListener {
            onDownloadClick()
        }
    }

    private fun onDownloadClick() {
        // The callback runs before dismiss; if no listener is set, the dialog simply closes.
        onDownloadListener?.invoke()
        dismiss()
    }

    private fun onShareClick() {
        onShareListener?.invoke()
        dismiss()
    }
}
