/*
 * Binds the service section of the settings screen: a LinearLayout root with a title, the
 * TextViews for terms, privacy, customer centre and open-source licence, and the LinearLayouts
 * layout_service, layout_privacy, layout_customer_center and layout_open_source. Only bind exists,
 * so the binding always wraps an existing view: the one FragmentSettingBinding finds by
 * layout_service_setting. bind looks up all nine ids under that root and passes them straight to
 * the private constructor.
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
public final class LayoutServiceSettingBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitleServiceInfo;

    @NonNull
    public final android.widget.TextView tvServiceTerms;

    @NonNull
    public final android.widget.TextView tvPrivacyTerms;

    @NonNull
    public final android.widget.TextView tvCustomerCenter;

    @NonNull
    public final android.widget.TextView tvOpenSourceLicense;

    @NonNull
    public final android.widget.LinearLayout layoutService;

    @NonNull
    public final android.widget.LinearLayout layoutPrivacy;

    @NonNull
    public final android.widget.LinearLayout layoutCustomerCenter;

    @NonNull
    public final android.widget.LinearLayout layoutOpenSource;

    /**
     * The constructor takes five TextViews and then four LinearLayouts in a fixed order, so a
     * lookup moved in bind compiles yet fills the wrong field.
     */
    private LayoutServiceSettingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitleServiceInfo, @NonNull android.widget.TextView tvServiceTerms, @NonNull android.widget.TextView tvPrivacyTerms, @NonNull android.widget.TextView tvCustomerCenter, @NonNull android.widget.TextView tvOpenSourceLicense, @NonNull android.widget.LinearLayout layoutService, @NonNull android.widget.LinearLayout layoutPrivacy, @NonNull android.widget.LinearLayout layoutCustomerCenter, @NonNull android.widget.LinearLayout layoutOpenSource) {
        this.rootView = rootView;
        this.tvTitleServiceInfo = tvTitleServiceInfo;
        this.tvServiceTerms = tvServiceTerms;
        this.tvPrivacyTerms = tvPrivacyTerms;
        this.tvCustomerCenter = tvCustomerCenter;
        this.tvOpenSourceLicense = tvOpenSourceLicense;
        this.layoutService = layoutService;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutCustomerCenter = layoutCustomerCenter;
        this.layoutOpenSource = layoutOpenSource;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        // Returns the very view the outer screen found as this section's container, so changes
        // made through either binding affect the same view.
        return rootView;
    }

    @NonNull
    public static LayoutServiceSettingBinding bind(@NonNull View rootView) {
        // Casting to LinearLayout throws ClassCastException if the container or any of the four
        // layout_ ids names a view of another type.
        return new LayoutServiceSettingBinding((android.widget.LinearLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_title_service_info),
                (android.widget.TextView) rootView.findViewById(R.id.tv_service_terms),
                (android.widget.TextView) rootView.findViewById(R.id.tv_privacy_terms),
                (android.widget.TextView) rootView.findViewById(R.id.tv_customer_center),
                (android.widget.TextView) rootView.findViewById(R.id.tv_open_source_license),
                (android.widget.LinearLayout) rootView.findViewById(R.id.layout_service),
                (android.widget.LinearLayout) rootView.findViewById(R.id.layout_privacy),
                (android.widget.LinearLayout) rootView.findViewById(R.id.layout_customer_center),
                (android.widget.LinearLayout) rootView.findViewById(R.id.layout_open_source));
    }
}
