package com.torberex.menu.translation.feature.webview.presentation

import android.app.DownloadManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import com.torberex.menu.translation.core.AlertDialogSpec
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.util.LangSet

/**
 * Asks before a download the page starts; confirming hands it to the DownloadManager, which saves
 * it in Downloads.
 */
internal class WebViewDownloadListener(
    private val fragment: Fragment,
    private val showAlert: (AlertDialogSpec) -> Unit,
    private val downloadManager: DownloadManager,
    private val webView: android.webkit.WebView
) : DownloadListener {

    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // The dialog needs the fragment's child fragment manager, so nothing is asked once it is
        // detached.
        if (!fragment.isAdded) return

        val download = DownloadAction(url, contentDisposition, mimetype, downloadManager, userAgent, webView)
        showAlert(
            DialogSpecBuilder().apply {
                message = URLUtil.guessFileName(url, contentDisposition, mimetype)
                positiveText = LangSet["confirm"]
                setPositiveClicked(DialogButtonClickListener(DownloadConfirmAction(download)))
                negativeText = LangSet["cancel"]
            }.toAlertDialogSpec()
        )
    }
}
