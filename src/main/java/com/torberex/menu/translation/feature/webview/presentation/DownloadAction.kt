/*
 * Downloads a file offered by the WebView by building a request for the system DownloadManager and
 * enqueueing it. The class is a no-argument function, so the whole download can be passed as a
 * plain callback and started later with one call.
 */
package com.torberex.menu.translation.feature.webview.presentation

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebSettings

internal class DownloadAction(
    private val url: String,
    private val contentDisposition: String?,
    private val mimeType: String?,
    private val downloadManager: DownloadManager,
    private val userAgent: String?,
    private val webView: android.webkit.WebView
) : () -> Unit {

    override fun invoke() {
        // The name is derived from the URL, the Content-Disposition header and the MIME type, and
        // serves as both the notification title and the saved file name.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val request = DownloadManager.Request(Uri.parse(url))
        request.apply {
            setMimeType(mimeType)
            // Forwards the WebView's cookies for this URL, so the download carries the same
            // session as the page.
            val cookies = CookieManager.getInstance().getCookie(url)
            addRequestHeader("cookie", cookies)
            addRequestHeader("User-Agent", userAgent)
            setTitle(fileName)
            // Besides building the request, this switches the WebView itself to loading without
            // cache.
            val cacheMode = WebSettings.LOAD_NO_CACHE
            webView.settings.cacheMode = cacheMode
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        downloadManager.enqueue(request)
    }
}
