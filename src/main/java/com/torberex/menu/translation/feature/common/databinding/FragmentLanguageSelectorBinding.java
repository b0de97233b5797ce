/*
 * Wraps the fragment_language_selector layout, whose FrameLayout root holds a RecyclerView.
 * inflate creates the tree and passes its root to bind, which finds the list by id and keeps it in
 * a final field. Callers read rvLanguage and getRoot from the returned instance.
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
 * View binding of res/layout/fragment_language_selector.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentLanguageSelectorBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLanguage;

    private FragmentLanguageSelectorBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.rvLanguage = rvLanguage;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps attaching out of inflate, while parent still shapes the root's layout
        // params; addView below does the attaching, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_language_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguageSelectorBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout and rv_language a RecyclerView, or the casts throw
        // ClassCastException.
        return new FragmentLanguageSelectorBinding((android.widget.FrameLayout) rootView,
                (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_language));
    }
}
