/*
 * Wraps the holder_sign_in layout. inflate builds the tree and hands its root to bind, which finds
 * the single image view by id and keeps it beside the root. The fields are final, so one instance
 * stays tied to the tree it was bound to.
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
 * View binding of res/layout/holder_sign_in.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class HolderSignInBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.ImageView ivSignType;

    private HolderSignInBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView ivSignType) {
        this.rootView = rootView;
        this.ivSignType = ivSignType;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With parent given but attach false, the root gets params suited to parent without being
        // added; addView below attaches only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSignInBinding bind(@NonNull View rootView) {
        // The casts throw ClassCastException if the root is not a FrameLayout or iv_sign_type is
        // not an ImageView.
        return new HolderSignInBinding((android.widget.FrameLayout) rootView,
                (android.widget.ImageView) rootView.findViewById(R.id.iv_sign_type));
    }
}
