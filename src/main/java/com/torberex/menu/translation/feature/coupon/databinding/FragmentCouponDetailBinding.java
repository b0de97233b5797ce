/*
 * Wraps the fragment_coupon_detail layout, a ScrollView with coupon texts, a coupon input with its
 * submit button, and a nested coupon info layout. inflate builds the tree and passes its root to
 * bind. bind finds each view by id and keeps it in a final public field. The nested layout is
 * found by its own id and handed to LayoutCouponInfoBinding.bind, so its views are reached through
 * layoutCouponInfo. Callers read the fields and getRoot from one instance tied to one tree.
 */
package com.torberex.menu.translation.feature.coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/fragment_coupon_detail.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentCouponDetailBinding implements b2.BindingType {
    @NonNull
    private final android.widget.ScrollView rootView;

    @NonNull
    public final android.widget.TextView tvTitleCouponInfo;

    @NonNull
    public final android.widget.TextView tvEmptyCoupon;

    @NonNull
    public final android.widget.TextView tvTitleHelpCouponInput;

    @NonNull
    public final android.widget.TextView tvTitleCouponInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputCoupon;

    @NonNull
    public final android.widget.Button btnSubmitCoupon;

    @NonNull
    public final android.widget.TextView tvCouponDescription;

    /**
     * This is not a view but the binding of the nested layout, built from the view with id
     * layout_coupon_info.
     */
    @NonNull
    public final LayoutCouponInfoBinding layoutCouponInfo;

    /**
     * Private, so instances come only from bind, where every field is taken from the same root.
     */
    private FragmentCouponDetailBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.TextView tvTitleCouponInfo, @NonNull android.widget.TextView tvEmptyCoupon, @NonNull android.widget.TextView tvTitleHelpCouponInput, @NonNull android.widget.TextView tvTitleCouponInput, @NonNull com.google.android.material.textfield.TextInputLayout inputCoupon, @NonNull android.widget.Button btnSubmitCoupon, @NonNull android.widget.TextView tvCouponDescription, @NonNull LayoutCouponInfoBinding layoutCouponInfo) {
        this.rootView = rootView;
        this.tvTitleCouponInfo = tvTitleCouponInfo;
        this.tvEmptyCoupon = tvEmptyCoupon;
        this.tvTitleHelpCouponInput = tvTitleHelpCouponInput;
        this.tvTitleCouponInput = tvTitleCouponInput;
        this.inputCoupon = inputCoupon;
        this.btnSubmitCoupon = btnSubmitCoupon;
        this.tvCouponDescription = tvCouponDescription;
        this.layoutCouponInfo = layoutCouponInfo;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false gives the root layout params that suit parent. The
        // addView below attaches only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCouponDetailBinding bind(@NonNull View rootView) {
        // The root must be a ScrollView and each id must name a view of its cast type, or the cast
        // throws ClassCastException.
        return new FragmentCouponDetailBinding((android.widget.ScrollView) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_coupon_info),
                (android.widget.TextView) rootView.findViewById(R.id.tv_empty_coupon),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_help_coupon_input),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_coupon_input),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_coupon),
                (android.widget.Button) rootView.findViewById(R.id.btn_submit_coupon),
                (android.widget.TextView) rootView.findViewById(R.id.tv_coupon_description),
                LayoutCouponInfoBinding.bind(rootView.findViewById(R.id.layout_coupon_info)));
    }
}
