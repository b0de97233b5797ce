/*
 * Gives typed access to the sign-up choice screen under a FrameLayout root: a header and
 * description, the rvSns list, a divider text, buttons for e-mail sign-up and login,
 * btnAlreadySigned and a spinner. inflate builds the layout and passes its root to bind. bind
 * finds eight views by id and stores them through the private constructor.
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
 * View binding of res/layout/fragment_sign_up_select.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentSignUpSelectBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    @NonNull
    public final android.widget.TextView tvHeader;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSns;

    @NonNull
    public final android.widget.TextView tvDivider;

    @NonNull
    public final android.widget.Button btnSignUpEmail;

    /**
     * Typed TextView, not Button, so bind casts the view with this id to TextView. Changing the
     * field type needs the cast in bind and the constructor parameter changed with it.
     */
    @NonNull
    public final android.widget.TextView btnAlreadySigned;

    @NonNull
    public final android.widget.Button btnLogin;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    private FragmentSignUpSelectBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.TextView tvHeader, @NonNull android.widget.TextView tvDescription, @NonNull androidx.recyclerview.widget.RecyclerView rvSns, @NonNull android.widget.TextView tvDivider, @NonNull android.widget.Button btnSignUpEmail, @NonNull android.widget.TextView btnAlreadySigned, @NonNull android.widget.Button btnLogin, @NonNull android.widget.ProgressBar pbLoading) {
        this.rootView = rootView;
        this.tvHeader = tvHeader;
        this.tvDescription = tvDescription;
        this.rvSns = rvSns;
        this.tvDivider = tvDivider;
        this.btnSignUpEmail = btnSignUpEmail;
        this.btnAlreadySigned = btnAlreadySigned;
        this.btnLogin = btnLogin;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The next lines add the root when attachToParent
        // is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sign_up_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpSelectBinding bind(@NonNull View rootView) {
        // Casts are checked at bind time, so a type mismatch for any id throws ClassCastException
        // here. Arguments follow the constructor's order, root first.
        return new FragmentSignUpSelectBinding((android.widget.FrameLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_header),
                (android.widget.TextView) rootView.findViewById(R.id.tv_description),
                (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.rv_sns),
                (android.widget.TextView) rootView.findViewById(R.id.tv_divider),
                (android.widget.Button) rootView.findViewById(R.id.btn_sign_up_email),
                (android.widget.TextView) rootView.findViewById(R.id.btn_already_signed),
                (android.widget.Button) rootView.findViewById(R.id.btn_login),
                (android.widget.ProgressBar) rootView.findViewById(R.id.pb_loading));
    }
}
