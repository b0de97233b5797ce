/*
 * Gives typed access to the coupon information block: a root ConstraintLayout and an inner
 * ConstraintLayout. It also holds title and value text pairs for coupon state, period, language
 * and add-place permission, plus the ivJimmy image. Both inflate overloads end in bind, which
 * finds each view by id under the root and passes them to the private constructor in declaration
 * order. The fields are final and set once, so code that fills in the coupon details reads them
 * straight off the binding after inflating.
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
 * View binding of res/layout/layout_coupon_info.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class LayoutCouponInfoBinding implements ViewBinding {
    /**
     * Not looked up by id but taken from the view bind receives, and returned by getRoot with its
     * ConstraintLayout type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * View.findViewById also checks the view it is called on. So if the root itself carries the id
     * layout_coupon_info, this field and rootView are the same object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCouponInfo;

    @NonNull
    public final android.widget.TextView tvTitleCoupon;

    @NonNull
    public final android.widget.TextView tvCouponState;

    @NonNull
    public final android.widget.TextView tvTitlePeriodDate;

    @NonNull
    public final android.widget.TextView tvPeriodDate;

    @NonNull
    public final android.widget.TextView tvTitleLanguage;

    @NonNull
    public final android.widget.TextView tvLanguage;

    @NonNull
    public final android.widget.TextView tvTitleAllowAddPlace;

    @NonNull
    public final android.widget.TextView tvAllowAddPlace;

    /**
     * The only ImageView here; the cast in bind throws if iv_jimmy names a view of another class.
     */
    @NonNull
    public final android.widget.ImageView ivJimmy;

    /**
     * Parameter order must match the argument order in bind. Most neighbours share the TextView
     * type, so a swap still compiles but puts a label view into a value field.
     */
    private LayoutCouponInfoBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutCouponInfo, @NonNull android.widget.TextView tvTitleCoupon, @NonNull android.widget.TextView tvCouponState, @NonNull android.widget.TextView tvTitlePeriodDate, @NonNull android.widget.TextView tvPeriodDate, @NonNull android.widget.TextView tvTitleLanguage, @NonNull android.widget.TextView tvLanguage, @NonNull android.widget.TextView tvTitleAllowAddPlace, @NonNull android.widget.TextView tvAllowAddPlace, @NonNull android.widget.ImageView ivJimmy) {
        this.rootView = rootView;
        this.layoutCouponInfo = layoutCouponInfo;
        this.tvTitleCoupon = tvTitleCoupon;
        this.tvCouponState = tvCouponState;
        this.tvTitlePeriodDate = tvTitlePeriodDate;
        this.tvPeriodDate = tvPeriodDate;
        this.tvTitleLanguage = tvTitleLanguage;
        this.tvLanguage = tvLanguage;
        this.tvTitleAllowAddPlace = tvTitleAllowAddPlace;
        this.tvAllowAddPlace = tvAllowAddPlace;
        this.ivJimmy = ivJimmy;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout_ attributes get no
        // params until a caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCouponInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root for bind to cast, not
        // parent. A true attachToParent then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_coupon_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCouponInfoBinding bind(@NonNull View rootView) {
        // Requires the root to be a ConstraintLayout. A view of another class under any id throws
        // ClassCastException, and a missing id leaves that field null.
        return new LayoutCouponInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.layout_coupon_info),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_coupon),
                (android.widget.TextView) rootView.findViewById(R.id.tv_coupon_state),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_period_date),
                (android.widget.TextView) rootView.findViewById(R.id.tv_period_date),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_language),
                (android.widget.TextView) rootView.findViewById(R.id.tv_language),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_allow_add_place),
                (android.widget.TextView) rootView.findViewById(R.id.tv_allow_add_place),
                (android.widget.ImageView) rootView.findViewById(R.id.iv_jimmy));
    }
}
