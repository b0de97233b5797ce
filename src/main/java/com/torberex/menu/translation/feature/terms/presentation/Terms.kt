/*
 * Shows a terms page in a WebView with a progress bar, run through an MVI loop. In initView the
 * fragment attaches its WebView clients and sends a RequestLoad intent built from the navigation
 * arguments. The view model replies with a Load effect carrying the URL, and processEffect passes
 * that URL to the WebView. The WebView callbacks report page start, finish, progress and errors
 * back as intents, and the resulting state sets the progress bar's visibility and value in
 * processState.
 */
package com.torberex.menu.translation.feature.terms.presentation

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.terms.databinding.FragmentTermsBinding

class Terms : HiltMviFragment<FragmentTermsBinding, MviIntent, MviState, MviEvent>(TermsInflater) {

    private val viewModel: TermsViewModel by viewModels()
    private val navArgs by navArgs<TermsArgs>()

    override val title: String
        get() = navArgs.title

    override fun processEffect(effect: MviEvent) {
        // The cast assumes the view model emits only TermsEffect; any other MviEvent makes it
        // throw ClassCastException.
        when (val termsEffect = effect as TermsEffect) {
            is TermsEffect.Load -> binding { webview.loadUrl(termsEffect.url) }
        }
    }

    override fun processState(state: MviState) {
        // The cast smart-casts state for the reads below; any other MviState throws here.
        state as TermsState

        binding {
            pbLoading.apply {
                isVisible = state.visibleProgressBar
                progress = state.progress
            }
        }
    }

    override fun initView() {
        binding {
            webview.apply {
                // Reading the lazy clients here creates them, so they are in place before the load
                // intent below.
                webViewClient = client
                webChromeClient = chromeClient

                isVerticalScrollBarEnabled = true
                isHorizontalScrollBarEnabled = true
                settings.userAgentString = "QR_Place Acme ${settings.userAgentString}"
                settings.javaScriptEnabled = true
            }

            // The intent is sent only after the clients are set, so callbacks from the coming page
            // load reach the view model.
            sendIntent(TermsEvent.RequestLoad(navArgs.langId, navArgs.link))
        }
    }

    override fun getViewModel(): MVIViewModel<MviIntent, MviState, MviEvent> = viewModel

    private val client by lazy {
        object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                sendIntent(TermsEvent.LoadStateChanged(false))
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Page start and finish only toggle loading; the progress value comes from
                // onProgressChanged.
                sendIntent(TermsEvent.LoadStateChanged(true))
            }

            @SuppressLint("NewApi")
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                sendIntent(TermsEvent.LoadStateChanged(false))
                // Loading is always marked stopped, but an ErrorOccur toast is sent only when the
                // error has a description.
                error?.description?.toString()?.let {
                    sendIntent(TermsEvent.ErrorOccur(it))
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation is loaded in this same WebView, and returning true keeps any
                // other handler from taking it.
                request?.url?.toString()?.let { view?.loadUrl(it) }
                return true
            }
        }
    }

    private val chromeClient by lazy {
        object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                // Each progress tick, from 0 to 100, also sets loading to true, so the bar stays
                // visible until onPageFinished sends false.
                sendIntent(TermsEvent.LoadStateChanged(true, progress))
            }
        }
    }
}
