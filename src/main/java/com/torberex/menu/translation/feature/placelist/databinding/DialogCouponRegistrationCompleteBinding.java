/*
 * Binds the coupon-registered dialog: a root LinearLayout holding the text view tv_description and
 * the Buttons btn_move_to_code and btn_confirm. Both inflate overloads end in bind, and the
 * one-argument form is the three-argument one with no parent and no attaching. The fields are
 * resolved once, when the binding is built, so views swapped into the tree later are not reflected
 * in them.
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
 * View binding of res/layout/dialog_coupon_registration_complete.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class DialogCouponRegistrationCompleteBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.Button btnMoveToCode;

    @NonNull
    public final android.widget.Button btnConfirm;

    private DialogCouponRegistrationCompleteBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvDescription, @NonNull android.widget.Button btnMoveToCode, @NonNull android.widget.Button btnConfirm) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.btnMoveToCode = btnMoveToCode;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCouponRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCouponRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent is used only for layout params. Inflating with true would return parent
        // rather than the dialog root, so attaching is done separately and bind still receives the
        // root.
        View root = inflater.inflate(R.layout.dialog_coupon_registration_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponRegistrationCompleteBinding bind(@NonNull View rootView) {
        // The root cast throws ClassCastException if the layout's top element is not a
        // LinearLayout, and each lookup searches only below rootView.
        return new DialogCouponRegistrationCompleteBinding((android.widget.LinearLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_description),
                (android.widget.Button) rootView.findViewById(R.id.btn_move_to_code),
                (android.widget.Button) rootView.findViewById(R.id.btn_confirm));
    }
}
