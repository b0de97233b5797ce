/*
 * Gives typed access to the coupon input screen: its root LinearLayout, three texts, the coupon
 * TextInputLayout, and the submit and skip buttons. Both inflate overloads end in bind. bind looks
 * each view up by id under the given root and hands them all to the private constructor, so bind
 * is the only way a binding is made. The fields are final and set once, so callers read them
 * directly after inflating, and a binding stays tied to the one view tree it was built from.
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
 * View binding of res/layout/fragment_coupon_input.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentCouponInputBinding implements b2.BindingType {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete
     * LinearLayout type.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvTitleCouponInput;

    /**
     * Typed as the Material TextInputLayout, so the cast in bind throws if the view with id
     * input_coupon is of another class.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputCoupon;

    @NonNull
    public final android.widget.Button btnSubmitCoupon;

    @NonNull
    public final android.widget.Button btnSkip;

    private FragmentCouponInputBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvDescription, @NonNull android.widget.TextView tvTitleCouponInput, @NonNull com.google.android.material.textfield.TextInputLayout inputCoupon, @NonNull android.widget.Button btnSubmitCoupon, @NonNull android.widget.Button btnSkip) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvTitleCouponInput = tvTitleCouponInput;
        this.inputCoupon = inputCoupon;
        this.btnSubmitCoupon = btnSubmitCoupon;
        this.btnSkip = btnSkip;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCouponInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching. With no container, the inflater cannot
        // build layout params for the root, so its layout_ attributes are dropped until the caller
        // adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCouponInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the call returns the layout's own root, which bind casts,
        // rather than parent. A non-null parent still lends its layout params. Attaching is then
        // done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_coupon_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCouponInputBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout and each id must resolve to a view of the cast class, or
        // ClassCastException is thrown. An id absent from the tree leaves that field null.
        return new FragmentCouponInputBinding((android.widget.LinearLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_title),
                (android.widget.TextView) rootView.findViewById(R.id.tv_description),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_coupon_input),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_coupon),
                (android.widget.Button) rootView.findViewById(R.id.btn_submit_coupon),
                (android.widget.Button) rootView.findViewById(R.id.btn_skip));
    }
}
