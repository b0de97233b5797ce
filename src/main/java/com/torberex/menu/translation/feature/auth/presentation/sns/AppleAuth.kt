/*
 * Runs Apple sign-in in a dialog that hosts a WebView, and turns the JSON that the loaded page
 * hands back through a JavaScript bridge into request parameters. authorize first builds the
 * completion callback and wires it into the bridge. It then loads the authorization page with a
 * fresh random state value and shows the dialog; after each page load the resizing client sets the
 * WebView height. When the page posts its result, the callback closes the dialog, stores push and
 * session parameters on the base class, and passes both maps to the trigger.
 */
package com.torberex.menu.translation.feature.auth.presentation.sns

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torberex.menu.translation.feature.auth.presentation.model.SignType
import kotlin.reflect.q_2
import kotlinx.serialization.json.Json
import model.AppleSignInResult
import app.params.BaseRequestParams
import app.params.SnsAuth
import java.util.UUID

class AppleAuth(
    tId: String,
    deviceToken: String,
    languageId: Int,
    private val activity: Activity
) : BaseRequestParams(
    languageId, tId, deviceToken
) {

    /**
     * Assigned at the end of authorize; the callback dismisses whichever dialog this field holds
     * when the page result arrives.
     */
    private var dialog: Dialog? = null
    private val appleSignType = SignType.APPLE()

    /**
     * The loaded page calls this under the name "TorberexApp". Unknown JSON keys are ignored, so
     * extra fields from the page do not fail decoding.
     */
    inner class TorberexJavaScriptInterface(private val callback: (result: AppleSignInResult) -> Unit) {

        // Only methods carrying this annotation can be called from page script through the bridge.
        @JavascriptInterface
        fun successAuthWithApple(jsonDataStr: String) {
            // A malformed payload throws from decodeFromString before the callback is reached, so
            // nothing is dismissed or completed.
            val jsonData = Json {
                ignoreUnknownKeys = true
            }.decodeFromString<AppleSignInResult>(jsonDataStr)
            callback.invoke(jsonData)
        }
    }

    inner class ResizingWebViewClient: WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Runs after every finished page, including redirects, and uses the height of the
            // visible window area.
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            view?.layoutParams = view?.layoutParams?.apply {
                // Example: a visible frame 2000 px high gives a WebView 1800 px high.
                this.height = (rect.height() * 0.9f).toInt() // Resize the height here
            }
        }
    }

    override fun authorize(trigger: SnsAuth.Trigger) {
        val callback = { result: AppleSignInResult ->
            dialog?.dismiss()
            val pushParams = linkedMapOf<String, String>().apply {
                // The email falls back to an empty string, so this map always has the key, while
                // the session map below leaves out names the result lacks.
                this["sns"] = "ap"
                this["ap_id"] = result.id
                this["ap_id_token"] = result.idToken
                this["access_token"] = result.accessToken
                this["email"] = result.email.orEmpty()
            }
            addPushParams(pushParams)
            val sessionParams = linkedMapOf<String, String>().apply {
                this["ap_id"] = result.id
                this["ap_id_token"] = result.idToken
                this["ap_access_token"] = result.accessToken
                result.firstName?.let { this["ap_first_name"] = it }
                result.middleName?.let { this["ap_middle_name"] = it }
                result.lastName?.let { this["ap_last_name"] = it }
            }
            addSessionParams(sessionParams)
            trigger.complete(
                appleSignType,
                pushParams,
                sessionParams,
                "",
                result.email.orEmpty()
            )
        }

        val webView = WebView(activity)
        webView.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
        webView.settings.javaScriptEnabled = true
        // Prepends a fixed marker to the platform's default agent string rather than replacing it.
        webView.settings.userAgentString = "QR_Place Torberex " + webView.settings.userAgentString
        webView.webViewClient = ResizingWebViewClient()
        // The bridge name must match the name the page script calls, and each authorize call binds
        // a bridge to its own callback.
        webView.addJavascriptInterface(TorberexJavaScriptInterface(callback), "TorberexApp")
        // A new random state value is generated for each sign-in attempt.
        val state =  UUID.randomUUID().toString()
        webView.loadUrl("https://appleid.apple.com/auth/authorize?client_id=com.torberex.service&response_type=code&response_mode=form_post&scope=name%20email&state=$state&redirect_uri=${q_2.Z}/auth/apple/callback")
        // The WebView is the dialog's only content; loading has already started when the dialog is
        // shown.
        dialog = Dialog(activity)
        dialog?.apply {
            setContentView(webView)
            show()
        }
    }

    /**
     * Left empty because this flow finishes through the page bridge, not through an activity
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override val signType: SignType get() = appleSignType
}
