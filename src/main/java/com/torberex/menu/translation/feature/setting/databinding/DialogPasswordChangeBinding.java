/*
 * Binds the password-change dialog: a LinearLayout root with a title, the TextInputLayouts
 * input_now_password, input_new_password and input_check_password, and negative and positive
 * Buttons. The one-argument inflate forwards null and false. The three-argument form inflates
 * dialog_password_change, attaches on request and calls bind, which looks up every id below the
 * root and builds the binding in one step.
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
 * View binding of res/layout/dialog_password_change.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class DialogPasswordChangeBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * TextInputLayout wraps the field rather than being one. The typed text is read through its
     * getEditText(), which may return null, and messages are shown through setError.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputNowPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputNewPassword;

    /**
     * All three inputs share one type, so swapping their lookups in bind would compile and
     * silently change which field holds which password.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputCheckPassword;

    @NonNull
    public final android.widget.Button btnNegative;

    @NonNull
    public final android.widget.Button btnPositive;

    private DialogPasswordChangeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull com.google.android.material.textfield.TextInputLayout inputNowPassword, @NonNull com.google.android.material.textfield.TextInputLayout inputNewPassword, @NonNull com.google.android.material.textfield.TextInputLayout inputCheckPassword, @NonNull android.widget.Button btnNegative, @NonNull android.widget.Button btnPositive) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.inputNowPassword = inputNowPassword;
        this.inputNewPassword = inputNewPassword;
        this.inputCheckPassword = inputCheckPassword;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout_width and layout_height are dropped, since the
        // inflater has no container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_password_change, parent, false);
        // Attaching separately keeps root as the inflated LinearLayout; inflate with true would
        // return parent and break the cast in bind. A true flag with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPasswordChangeBinding bind(@NonNull View rootView) {
        return new DialogPasswordChangeBinding((android.widget.LinearLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_title),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_now_password),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_new_password),
                (com.google.android.material.textfield.TextInputLayout) rootView.findViewById(R.id.input_check_password),
                (android.widget.Button) rootView.findViewById(R.id.btn_negative),
                (android.widget.Button) rootView.findViewById(R.id.btn_positive));
    }
}
