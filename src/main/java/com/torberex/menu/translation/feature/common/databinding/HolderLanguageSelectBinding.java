/*
 * Wraps the holder_language_select layout, a LinearLayout with two text views. inflate creates the
 * tree and passes its root to bind, which finds both texts by id and keeps them beside the root in
 * final fields. Callers either inflate a fresh tree or bind an existing one, then set text through
 * tvLanguage and tvLanguageDesc.
 */
package com.torberex.menu.translation.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/holder_language_select.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class HolderLanguageSelectBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvLanguage;

    @NonNull
    public final android.widget.TextView tvLanguageDesc;

    private HolderLanguageSelectBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvLanguage, @NonNull android.widget.TextView tvLanguageDesc) {
        this.rootView = rootView;
        this.tvLanguage = tvLanguage;
        this.tvLanguageDesc = tvLanguageDesc;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so inflate only borrows parent's layout params. The addView below
        // attaches on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_language_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLanguageSelectBinding bind(@NonNull View rootView) {
        // The casts throw ClassCastException if the root is not a LinearLayout or either id names
        // a view that is not a TextView.
        return new HolderLanguageSelectBinding((android.widget.LinearLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_language),
                (android.widget.TextView) rootView.findViewById(R.id.tv_language_desc));
    }
}
