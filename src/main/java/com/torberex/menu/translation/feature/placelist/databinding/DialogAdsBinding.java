/*
 * Wraps the ad dialog's root LinearLayout together with its image view and two close controls,
 * which are TextViews rather than Buttons. The one-argument inflate forwards a null parent and
 * false to the three-argument one, which inflates dialog_ads, attaches if asked and ends in bind.
 * bind resolves each id against the root it is given. The fields are final and set once by the
 * private constructor, so a binding stays tied to the one tree it was built from.
 */
package com.torberex.menu.translation.feature.placelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/dialog_ads.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class DialogAdsBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView ivAds;

    @NonNull
    public final android.widget.TextView btnCloseOnce;

    @NonNull
    public final android.widget.TextView btnCloseToday;

    private DialogAdsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivAds, @NonNull android.widget.TextView btnCloseOnce, @NonNull android.widget.TextView btnCloseToday) {
        this.rootView = rootView;
        this.ivAds = ivAds;
        this.btnCloseOnce = btnCloseOnce;
        this.btnCloseToday = btnCloseToday;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build LayoutParams from, so the root's
        // own layout_width and layout_height attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdsBinding bind(@NonNull View rootView) {
        return new DialogAdsBinding((android.widget.LinearLayout) rootView,
                (android.widget.ImageView) rootView.findViewById(R.id.iv_ads),
                (android.widget.TextView) rootView.findViewById(R.id.btn_close_once),
                (android.widget.TextView) rootView.findViewById(R.id.btn_close_today));
    }
}
