/*
 * Binds the settings screen: a FrameLayout holding three nested setting sections and the TextViews
 * btn_sign_out and btn_leave_service. bind looks up each section's container by id and hands it to
 * that section's own bind, so one call fills the whole tree of bindings. inflate reaches the same
 * bind after building fragment_setting.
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
 * View binding of res/layout/fragment_setting.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;

    /**
     * Each section field is a binding, not a view. Its views are reached as
     * layoutAccountSetting.tvEmail and the like, and getRoot() gives the container itself.
     */
    @NonNull
    public final LayoutAccountSettingBinding layoutAccountSetting;

    @NonNull
    public final LayoutSystemSettingBinding layoutSystemSetting;

    @NonNull
    public final LayoutServiceSettingBinding layoutServiceSetting;

    @NonNull
    public final android.widget.TextView btnSignOut;

    @NonNull
    public final android.widget.TextView btnLeaveService;

    private FragmentSettingBinding(@NonNull android.widget.FrameLayout rootView, @NonNull LayoutAccountSettingBinding layoutAccountSetting, @NonNull LayoutSystemSettingBinding layoutSystemSetting, @NonNull LayoutServiceSettingBinding layoutServiceSetting, @NonNull android.widget.TextView btnSignOut, @NonNull android.widget.TextView btnLeaveService) {
        this.rootView = rootView;
        this.layoutAccountSetting = layoutAccountSetting;
        this.layoutSystemSetting = layoutSystemSetting;
        this.layoutServiceSetting = layoutServiceSetting;
        this.btnSignOut = btnSignOut;
        this.btnLeaveService = btnLeaveService;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout params are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // The section bindings are built as arguments, before the constructor runs. An exception
        // from any nested bind, such as a failed cast of its container, therefore ends this bind
        // with no binding returned.
        return new FragmentSettingBinding((android.widget.FrameLayout) rootView,
                LayoutAccountSettingBinding.bind(rootView.findViewById(R.id.layout_account_setting)),
                LayoutSystemSettingBinding.bind(rootView.findViewById(R.id.layout_system_setting)),
                LayoutServiceSettingBinding.bind(rootView.findViewById(R.id.layout_service_setting)),
                (android.widget.TextView) rootView.findViewById(R.id.btn_sign_out),
                (android.widget.TextView) rootView.findViewById(R.id.btn_leave_service));
    }
}
