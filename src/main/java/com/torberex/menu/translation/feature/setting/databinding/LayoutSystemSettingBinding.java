/*
 * Wraps a settings section that is already inflated, with a LinearLayout as its root, and exposes
 * two title texts, the language text, the language row and the alarm switch as fields. There is no
 * inflate method here, so the caller inflates or includes the layout and passes its root to bind.
 * bind looks up each child once by id and hands them all to the private constructor. The fields
 * are final, so the bound views stay fixed for the life of the binding.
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
public final class LayoutSystemSettingBinding implements ViewBinding {
    /**
     * The root given to bind, cast to LinearLayout, and the same object getRoot returns.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitleSystemInfo;

    @NonNull
    public final android.widget.TextView tvTitleLanguage;

    @NonNull
    public final android.widget.TextView tvLanguage;

    @NonNull
    public final android.widget.LinearLayout layoutSystemLanguage;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swAlarm;

    private LayoutSystemSettingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitleSystemInfo, @NonNull android.widget.TextView tvTitleLanguage, @NonNull android.widget.TextView tvLanguage, @NonNull android.widget.LinearLayout layoutSystemLanguage, @NonNull androidx.appcompat.widget.SwitchCompat swAlarm) {
        this.rootView = rootView;
        this.tvTitleSystemInfo = tvTitleSystemInfo;
        this.tvTitleLanguage = tvTitleLanguage;
        this.tvLanguage = tvLanguage;
        this.layoutSystemLanguage = layoutSystemLanguage;
        this.swAlarm = swAlarm;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSystemSettingBinding bind(@NonNull View rootView) {
        // Each child is found with findViewById under the root and cast to its field's widget
        // type. A root that is not a LinearLayout, or a child of another type, throws
        // ClassCastException here.
        return new LayoutSystemSettingBinding((android.widget.LinearLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_system_info),
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_language),
                (android.widget.TextView) rootView.findViewById(R.id.tv_language),
                (android.widget.LinearLayout) rootView.findViewById(R.id.layout_system_language),
                (androidx.appcompat.widget.SwitchCompat) rootView.findViewById(R.id.sw_alarm));
    }
}
