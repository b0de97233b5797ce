/*
 * Wraps the holder_auth_intro layout. inflate builds the view tree from the layout and passes its
 * root to bind. bind finds the image view and the two text views by id and keeps them, with the
 * root, in final fields. Callers either inflate a new tree or bind one inflated elsewhere, then
 * read the public fields and getRoot from that one instance.
 */
package com.torberex.menu.translation.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/holder_auth_intro.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class HolderAuthIntroBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivIntro;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvDescription;

    private HolderAuthIntroBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivIntro, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvDescription) {
        this.rootView = rootView;
        this.ivIntro = ivIntro;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAuthIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAuthIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it, while false keeps
        // inflate from attaching; the addView below attaches on request, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_auth_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAuthIntroBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout and each id must name a view of its cast type, or the
        // cast throws ClassCastException.
        return new HolderAuthIntroBinding((android.widget.LinearLayout) rootView,
                (android.widget.ImageView) rootView.findViewById(R.id.iv_intro),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title),
                (android.widget.TextView) rootView.findViewById(R.id.tv_description));
    }
}
