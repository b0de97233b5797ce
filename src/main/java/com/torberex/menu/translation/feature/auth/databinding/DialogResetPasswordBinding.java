/*
 * Gives typed access to six views of the reset-password dialog under a LinearLayout root. inflate
 * builds the layout, optionally attaches it to a parent, then hands the root to bind; bind can
 * also be called on a root built elsewhere. bind passes every findViewById result straight into
 * the constructor, and each cast throws ClassCastException when a view with that id has another
 * type.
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
 * View binding of res/layout/dialog_reset_password.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class DialogResetPasswordBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvDescription2;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputEmail;

    @NonNull
    public final android.widget.Button btnNegative;

    @NonNull
    public final android.widget.Button btnPositive;

    private DialogResetPasswordBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvDescription, @NonNull android.widget.TextView tvDescription2, @NonNull com.google.android.material.textfield.TextInputLayout inputEmail, @NonNull android.widget.Button btnNegative, @NonNull android.widget.Button btnPositive) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvDescription2 = tvDescription2;
        this.inputEmail = inputEmail;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the root; the parent, if any, only lends layout
        // params, and the next lines attach it when asked. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResetPasswordBinding bind(@NonNull View rootView) {
        // Arguments go in constructor order, so a new view needs a field, a constructor parameter
        // and a lookup, all in the same position. findViewById also checks the root itself.
        return new DialogResetPasswordBinding((android.widget.LinearLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_title),
                (android.widget.TextView) rootView.findViewById(R.id.tv_description),
                (android.widget.TextView) rootView.findViewById(R.id.tv_description2),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_email),
                (android.widget.Button) rootView.findViewById(R.id.btn_negative),
                (android.widget.Button) rootView.findViewById(R.id.btn_positive));
    }
}
