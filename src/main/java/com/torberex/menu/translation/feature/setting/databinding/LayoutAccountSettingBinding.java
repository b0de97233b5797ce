/*
 * Binds the account section of the settings screen: a ConstraintLayout root with id, e-mail and
 * password rows, a resend control, a ConstraintLayout Group and a nested LayoutVerifyEmailBinding.
 * Only bind exists, so an instance is always made over an existing view, as FragmentSettingBinding
 * does with the view it finds by layout_account_setting. bind resolves the nested binding the same
 * way the outer screen resolves this one: it finds the container and passes it on.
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
 * View binding of res/layout/None.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class LayoutAccountSettingBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitleAccountInfo;

    @NonNull
    public final android.widget.TextView tvTitleId;

    @NonNull
    public final android.widget.TextView tvId;

    @NonNull
    public final android.widget.TextView tvTitleEmail;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvEmailVerifyResend;

    /**
     * A ConstraintLayout Group controls the visibility of the views it references. Setting
     * groupVerifyEmail's visibility therefore shows or hides them together rather than one by one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupVerifyEmail;

    /**
     * Built from the view with id layout_verify_email. Its own bind decides what that view must
     * be, and any failure there stops this bind.
     */
    @NonNull
    public final LayoutVerifyEmailBinding layoutVerifyEmail;

    @NonNull
    public final android.widget.TextView tvTitlePassword;

    @NonNull
    public final android.widget.TextView tvPasswordChange;

    /**
     * Ten views and bindings arrive by position after the root, eight of them TextViews, so a
     * lookup out of order in bind would still compile while filling the wrong field.
     */
    private LayoutAccountSettingBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvTitleAccountInfo, @NonNull android.widget.TextView tvTitleId, @NonNull android.widget.TextView tvId, @NonNull android.widget.TextView tvTitleEmail, @NonNull android.widget.TextView tvEmail, @NonNull android.widget.TextView tvEmailVerifyResend, @NonNull androidx.constraintlayout.widget.Group groupVerifyEmail, @NonNull LayoutVerifyEmailBinding layoutVerifyEmail, @NonNull android.widget.TextView tvTitlePassword, @NonNull android.widget.TextView tvPasswordChange) {
        this.rootView = rootView;
        this.tvTitleAccountInfo = tvTitleAccountInfo;
        this.tvTitleId = tvTitleId;
        this.tvId = tvId;
        this.tvTitleEmail = tvTitleEmail;
        this.tvEmail = tvEmail;
        this.tvEmailVerifyResend = tvEmailVerifyResend;
        this.groupVerifyEmail = groupVerifyEmail;
        this.layoutVerifyEmail = layoutVerifyEmail;
        this.tvTitlePassword = tvTitlePassword;
        this.tvPasswordChange = tvPasswordChange;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountSettingBinding bind(@NonNull View rootView) {
        // The root cast requires the container found by the outer screen to be a ConstraintLayout;
        // any other type throws ClassCastException.
        return new LayoutAccountSettingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_account_info),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_id),
                (android.widget.TextView) rootView.findViewById(R.id.tv_id),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_email),
                (android.widget.TextView) rootView.findViewById(R.id.tv_email),
                (android.widget.TextView) rootView.findViewById(R.id.tv_email_verify_resend),
                (androidx.constraintlayout.widget.Group) rootView.findViewById(R.id.group_verify_email),
                LayoutVerifyEmailBinding.bind(rootView.findViewById(R.id.layout_verify_email)),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_password),
                (android.widget.TextView) rootView.findViewById(R.id.tv_password_change));
    }
}
