/*
 * Binds the terms screen, a ConstraintLayout that holds a loading ProgressBar and a WebView. Both
 * inflate overloads inflate fragment_terms unattached, add it to parent by hand when asked, and
 * then pass the view to bind. bind checks the two required children in order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.torberex.menu.translation.feature.terms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/fragment_terms.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id; the Hilt base fragment takes it as its binding type.
 */
public final class FragmentTermsBinding implements binding.BindingType {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    @NonNull
    public final android.webkit.WebView webview;

    public FragmentTermsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ProgressBar pbLoading, @NonNull android.webkit.WebView webview) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.webview = webview;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root rather than the parent,
        // while parent, if given, still supplies layout params. Attaching happens by hand
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the missing view.
        int id;
        // The labeled block gives every missing view one exit: any break skips the return and
        // falls through to the error below.
        missingId: {
            id = R.id.pb_loading;
            android.widget.ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.webview;
            android.webkit.WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            return new FragmentTermsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, pbLoading, webview);
        }
        // getResourceName turns the numeric id into a full name of the form package:id/entry,
        // which is used only in the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
