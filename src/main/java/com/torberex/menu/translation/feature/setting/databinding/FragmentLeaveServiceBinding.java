/*
 * Binds the leave-service screen: a FrameLayout root with a title, three RadioButtons, a reason
 * input, a password label and input, and the leave button. inflate makes the tree from
 * fragment_leave_service and passes it to bind, which resolves all eight ids against that root;
 * bind alone serves a tree that already exists. Every field is final, so a binding always holds
 * the views found when it was built.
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
 * View binding of res/layout/fragment_leave_service.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentLeaveServiceBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each RadioButton is its own field, so reading the chosen option means testing isChecked on
     * rbNoUsed, rbHardUse and rbEtc in turn.
     */
    @NonNull
    public final android.widget.RadioButton rbNoUsed;

    @NonNull
    public final android.widget.RadioButton rbHardUse;

    @NonNull
    public final android.widget.RadioButton rbEtc;

    /**
     * inputReason and inputPassword are TextInputLayouts. Their text comes through getEditText(),
     * which can return null, not through a getText of their own.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputReason;

    @NonNull
    public final android.widget.TextView tvPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputPassword;

    @NonNull
    public final android.widget.Button btnLeaveService;

    private FragmentLeaveServiceBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.RadioButton rbNoUsed, @NonNull android.widget.RadioButton rbHardUse, @NonNull android.widget.RadioButton rbEtc, @NonNull com.google.android.material.textfield.TextInputLayout inputReason, @NonNull android.widget.TextView tvPassword, @NonNull com.google.android.material.textfield.TextInputLayout inputPassword, @NonNull android.widget.Button btnLeaveService) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rbNoUsed = rbNoUsed;
        this.rbHardUse = rbHardUse;
        this.rbEtc = rbEtc;
        this.inputReason = inputReason;
        this.tvPassword = tvPassword;
        this.inputPassword = inputPassword;
        this.btnLeaveService = btnLeaveService;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeaveServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent drops the root's XML layout params; the three-argument form with a parent
        // keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLeaveServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_leave_service, parent, false);
        if (attachToParent) {
            // The root is added here rather than by the inflater because inflating with true would
            // return parent, and the FrameLayout cast in bind would then fail.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLeaveServiceBinding bind(@NonNull View rootView) {
        return new FragmentLeaveServiceBinding((android.widget.FrameLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_title),
                (android.widget.RadioButton) rootView.findViewById(R.id.rb_no_used),
                (android.widget.RadioButton) rootView.findViewById(R.id.rb_hard_use),
                (android.widget.RadioButton) rootView.findViewById(R.id.rb_etc),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_reason),
                (android.widget.TextView) rootView.findViewById(R.id.tv_password),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_password),
                (android.widget.Button) rootView.findViewById(R.id.btn_leave_service));
    }
}
