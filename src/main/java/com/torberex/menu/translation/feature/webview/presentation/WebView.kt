/*
 * Shows a web page in a WebView inside an MVI fragment. It decodes the target address from a
 * Base64 navigation argument, replaces the WebView's cookies with those the injected OkHttp cookie
 * jar holds for that address, and then loads the page. Page and progress callbacks from the
 * WebView and Chrome clients become WebViewEvent intents, and processState turns the resulting
 * state back into the progress bar. Link taps are reloaded in the same WebView, and downloads go
 * to the system DownloadManager when one is available.
 */
package com.torberex.menu.translation.feature.webview.presentation

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.showAlert
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.feature.webview.databinding.FragmentWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import okhttp3.CookieJar
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.ByteString.Companion.toByteString

@AndroidEntryPoint
class WebView : HiltMviWebViewFragment<FragmentWebviewBinding, WebViewEvent, WebViewState, WebViewEffect>(FragmentWebviewBinding::inflate) {

    /**
     * Supplies the cookies copied into the WebView before the first load. Hilt sets it, and
     * initView reads it.
     */
    @Inject
    lateinit var cookieJar: CookieJar

    private val viewModel: WebViewViewModel by viewModels()
    private val args by navArgs<WebViewArgs>()

    private val closeIconRes = R.drawable.ic_close

    override fun getViewModel(): MVIViewModel<WebViewEvent, WebViewState, WebViewEffect> = viewModel

    // The url argument carries the title; the literal text "null" is treated as a missing title
    override val title: String
        get() = args.url?.takeUnless { it == "null" } ?: ""

    override val closeIcon: Int?
        get() = closeIconRes

    /**
     * The bar is visible only while isLoading is true. Its value follows state.progress, which the
     * clients below fill either from the Chrome client's progress or with the default 100.
     */
    override fun processState(state: WebViewState) {
        this.withBinding {
            pbLoading.visibility = if (state.isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }

            pbLoading.progress = state.progress
        }
    }

    override fun handleEvent(effect: WebViewEffect) {

    }

    override fun initView() {
        this.withBinding {
            this.webview.apply {
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                with(settings) {
                    useWideViewPort = false
                    javaScriptEnabled = true
                    // Prefixes the app marker to the WebView's default user agent and keeps the
                    // default part intact.
                    userAgentString = "QR_Place MenuApp ${userAgentString}"
                }
                // Exposes WebViewBridge to page scripts as the JavaScript object TorberexApp.
                addJavascriptInterface(WebViewBridge(requireActivity()), "TorberexApp")
                webViewClient = this@WebView._webViewClient
                webChromeClient = this@WebView._webChromeClient
                (this@WebView.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.let { downloadManager ->
                    setDownloadListener(
                        WebViewDownloadListener(
                            this@WebView,
                            this@WebView::showAlert,
                            downloadManager,
                            this
                        )
                    )
                }


                val encodedUrl = args.encodedUrl
                // The argument holds the address's UTF-8 bytes in URL-safe Base64, and this
                // decodes them back to the plain string.
                val siteUrl = Base64.decode(encodedUrl, Base64.URL_SAFE).toByteString().utf8()
                val cookieManager = CookieManager.getInstance()
                // Accepts first- and third-party cookies, then clears the existing WebView cookies
                // so the jar's cookies set below take their place.
                with(cookieManager) {
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(this@apply, true)
                    flush()
                    removeAllCookies(null)
                }

                // An address OkHttp cannot parse, such as a non-HTTP scheme, gives null. No
                // cookies are copied in that case, but the page still loads.
                val httpUrl = try {
                    siteUrl.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
                val loadCookies = httpUrl?.let { cookieJar.loadForRequest(it) }

                loadCookies?.forEach { cookie ->
                    val domain = cookie.domain
                    // Each cookie is keyed by its domain and rewritten with only name, value and
                    // Domain, so attributes such as path or expiry are not carried over.
                    cookieManager.setCookie(domain, "${cookie.name}=${cookie.value}; Domain=$domain")
                }

                sendIntent(WebViewEvent.RequestLoad(siteUrl))
                loadUrl(siteUrl)
            }
        }

    }

    private val _webViewClient by lazy {
        object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.toString()?.apply {
                    view?.loadUrl(
                        if("service.example|community.example|amazonaws.com.cn|short.example".toRegex().containsMatchIn(this)) {
                            StringBuilder(this).append(if(contains('?')) '&' else '?').append("store=googleplay").toString()
                        } else {
                            this
                        }
                    )
                }
                // The page was loaded above, so the WebView must not load the original URL too.
                return true
            }

            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Finishing sends loading off with the default progress of 100, which hides the
                // bar.
                sendIntent(WebViewEvent.LoadStateChanged(false))
            }

            override fun onPageStarted(view: android.webkit.WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                sendIntent(WebViewEvent.LoadStateChanged(true))
            }

            /**
             * An error turns the loading indicator off first. A message is sent only when the
             * error has a description.
             */
            override fun onReceivedError(view: android.webkit.WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                sendIntent(WebViewEvent.LoadStateChanged(false))
                error?.description?.toString()?.let {
                    sendIntent(WebViewEvent.ErrorOccur(it))
                }
            }
        }
    }

    private val _webChromeClient by lazy {
        object : WebChromeClient() {
            override fun onProgressChanged(view: android.webkit.WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Each progress step reports loading as on, so the bar stays visible until
                // onPageFinished or an error turns it off.
                sendIntent(WebViewEvent.LoadStateChanged(true, newProgress))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
