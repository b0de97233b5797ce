/*
 * Gives typed access to the sign-in form under a FrameLayout root: the rvSns list, a divider text,
 * the id and password inputs, the login, reset and sign-up buttons, and the loading spinner.
 * inflate turns the layout into a view tree and passes its root to bind. bind looks up eight views
 * by id and hands them to the private constructor, which only stores them. The binding keeps no
 * other state, so a new one can be built for each new root.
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
 * View binding of res/layout/fragment_sign_in.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentSignInBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSns;

    @NonNull
    public final android.widget.TextView tvDivider;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputId;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputPassword;

    @NonNull
    public final android.widget.Button btnLogin;

    @NonNull
    public final android.widget.Button btnResetPassword;

    @NonNull
    public final android.widget.Button btnSignup;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    private FragmentSignInBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvSns, @NonNull android.widget.TextView tvDivider, @NonNull com.google.android.material.textfield.TextInputLayout inputId, @NonNull com.google.android.material.textfield.TextInputLayout inputPassword, @NonNull android.widget.Button btnLogin, @NonNull android.widget.Button btnResetPassword, @NonNull android.widget.Button btnSignup, @NonNull android.widget.ProgressBar pbLoading) {
        this.rootView = rootView;
        this.rvSns = rvSns;
        this.tvDivider = tvDivider;
        this.inputId = inputId;
        this.inputPassword = inputPassword;
        this.btnLogin = btnLogin;
        this.btnResetPassword = btnResetPassword;
        this.btnSignup = btnSignup;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. When attachToParent is true the next
        // line adds the root, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View rootView) {
        // Casts run at bind time, so a view with one of these ids but another type throws
        // ClassCastException here rather than later in the screen. The argument order must match
        // the constructor's: eight views after the root.
        return new FragmentSignInBinding((android.widget.FrameLayout) rootView,
                (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_sns),
                (android.widget.TextView) rootView.findViewById(R.id.tv_divider),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_id),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_password),
                (android.widget.Button) rootView.findViewById(R.id.btn_login),
                (android.widget.Button) rootView.findViewById(R.id.btn_reset_password),
                (android.widget.Button) rootView.findViewById(R.id.btn_signup),
                (android.widget.ProgressBar) rootView.findViewById(R.id.pb_loading));
    }
}
