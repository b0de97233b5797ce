/*
 * Wraps the fragment_place_map layout. inflate builds its ConstraintLayout tree and passes the
 * root to bind, which finds six child views by id and keeps them in final public fields. One of
 * them is a TouchableWrapper from this app's util package. A screen either inflates a new tree or
 * binds one inflated elsewhere, then works through these fields and getRoot, all taken from that
 * one root.
 */
package com.torberex.menu.translation.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torberex.menu.translation.R;

/**
 * View binding of res/layout/fragment_place_map.xml, written by hand in the shape of a generated one: just the views the
 * code reads, found by id.
 */
public final class FragmentPlaceMapBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.Button btnSelect;

    @NonNull
    public final android.widget.ImageButton btnMyLocation;

    @NonNull
    public final android.widget.TextView tvTouchDescription;

    @NonNull
    public final com.torberex.menu.translation.feature.common.util.TouchableWrapper touchableWrapper;

    @NonNull
    public final android.widget.FrameLayout layoutTouchDescription;

    /**
     * Private, so every instance comes from bind, where each view is looked up under the same
     * root.
     */
    private FragmentPlaceMapBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvAddress, @NonNull android.widget.Button btnSelect, @NonNull android.widget.ImageButton btnMyLocation, @NonNull android.widget.TextView tvTouchDescription, @NonNull com.torberex.menu.translation.feature.common.util.TouchableWrapper touchableWrapper, @NonNull android.widget.FrameLayout layoutTouchDescription) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.btnSelect = btnSelect;
        this.btnMyLocation = btnMyLocation;
        this.tvTouchDescription = tvTouchDescription;
        this.touchableWrapper = touchableWrapper;
        this.layoutTouchDescription = layoutTouchDescription;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaceMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from parent without
        // being added. The addView below adds it only on request, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_place_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlaceMapBinding bind(@NonNull View rootView) {
        // Each lookup is cast to its declared type. A root that is not a ConstraintLayout, or an
        // id naming another kind of view, makes the cast throw ClassCastException.
        return new FragmentPlaceMapBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                (android.widget.TextView) rootView.findViewById(R.id.tv_address),
                (android.widget.Button) rootView.findViewById(R.id.btn_select),
                (android.widget.ImageButton) rootView.findViewById(R.id.btn_my_location),
                (android.widget.TextView) rootView.findViewById(R.id.tv_touch_description),
                (com.torberex.menu.translation.feature.common.util.TouchableWrapper) rootView.findViewById(R.id.touchable_wrapper),
                (android.widget.FrameLayout) rootView.findViewById(R.id.layout_touch_description));
    }
}
