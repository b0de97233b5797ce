/*
 * Exposes the verify-email row of a layout that is already inflated. bind takes that row's root,
 * which serves as both rootView and layoutVerifyEmail, and finds the two texts under it by id.
 * With no inflate method, the caller must supply a view that is a LinearLayout.
 */
package com.torberex.menu.translation.feature.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/None.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class LayoutVerifyEmailBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * The same object as rootView, because bind passes the root for both, so changes made through
     * either field affect the whole bound section.
     */
    @NonNull
    public final android.widget.LinearLayout layoutVerifyEmail;

    @NonNull
    public final android.widget.TextView tvVerifyEmail;

    @NonNull
    public final android.widget.TextView tvVerifyEmailDesc;

    private LayoutVerifyEmailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout layoutVerifyEmail, @NonNull android.widget.TextView tvVerifyEmail, @NonNull android.widget.TextView tvVerifyEmailDesc) {
        this.rootView = rootView;
        this.layoutVerifyEmail = layoutVerifyEmail;
        this.tvVerifyEmail = tvVerifyEmail;
        this.tvVerifyEmailDesc = tvVerifyEmailDesc;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVerifyEmailBinding bind(@NonNull View rootView) {
        // The root is cast twice, once as the root and once as layoutVerifyEmail. A root that is
        // not a LinearLayout fails on the first cast with ClassCastException.
        return new LayoutVerifyEmailBinding((android.widget.LinearLayout) rootView,
                (android.widget.LinearLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_verify_email),
                (android.widget.TextView) rootView.findViewById(R.id.tv_verify_email_desc));
    }
}
