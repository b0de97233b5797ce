/*
 * Inflates the terms layout and binds its progress bar and WebView. If a required child is
 * missing, it throws with the resource name of the first one not found.
 */
package com.torberex.menu.translation.feature.terms.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.terms.databinding.FragmentTermsBinding
import util.AndroidUtils

internal object TermsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTermsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTermsBinding {
        // Always inflated without attaching; parent supplies only layout params, and attaching is
        // done by hand below.
        val view = inflater.inflate(R.layout.fragment_terms, parent, false)
        if (attachToParent) {
            // A caller passing attachToParent as true must also pass a non-null parent, or this
            // throws.
            parent!!.addView(view)
        }

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.pb_loading
        val pbLoading = AndroidUtils.findChildViewById(R.id.pb_loading, view) as ProgressBar?
        if (pbLoading != null) {
            // The reported id is switched before the next lookup, so a missing WebView is named
            // instead of the progress bar.
            missingId = R.id.webview
            val webview = AndroidUtils.findChildViewById(R.id.webview, view) as WebView?
            if (webview != null) {
                // The layout's root must be a ConstraintLayout, or this cast fails.
                return FragmentTermsBinding(view as ConstraintLayout, pbLoading, webview)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
